/*
 * Shows the user's follow-up complaints in a list, with a search mode and swipe-to-refresh. On
 * view creation the fragment attaches the adapter, starts a fetch through FollowUpVM and observes
 * its loading, list and error LiveData. It then hooks the host NavigationActivity's search icon
 * and a back handler. Search mode is marked only by the search toolbar's visibility. While the
 * toolbar is shown, typed text fills the adapter with searchComplains results and observed list
 * updates are ignored; closing it clears the text and re-applies the last observed list.
 */
package ac.jawwal.info.ui.main.others.follow_up.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentNewFollowUpBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.follow_up.adapter.FollowUpAdapter
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.ui.main.others.follow_up.viewmodel.FollowUpVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

class FollowUpFragment : BaseFragment<FragmentNewFollowUpBinding>() {

    private val viewModel by viewModels<FollowUpVM>()
    private val followUpAdapter by lazy { FollowUpAdapter() }
    /**
     * Assigned in initSearch; onBackPress and showSearchToolbar both read it, so initSearch must
     * run before either of them.
     */
    private lateinit var activity: NavigationActivity
    override val swipeRefresh get() = binding.swipeRefresh
    private var addFollowUpFragment: AddFollowUpFragment? = null
    /**
     * Kept so the sheet's own onFinish callback can close it.
     */
    private var addFollowUpBottomSheet: BottomSheet? = null
    override fun setupBinding(inflater: LayoutInflater): FragmentNewFollowUpBinding {
        return FragmentNewFollowUpBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
        initSearch()
        onBackPress()
    }

    private fun onBackPress() {
        FragmentUtils.onBackPress(
            this
        ) {
            // The first back press only leaves search mode; activity.back() runs only when the
            // search toolbar is already hidden.
            if (binding.searchToolbar.root.isVisible) {
                showSearchToolbar(false)
            } else activity.back()
        }
    }

    private fun initSearch() {
        activity = (requireActivity() as NavigationActivity)
        activity.showSearchIcon(true)
        activity.onSearchClick {
            showSearchToolbar(true)
        }
        onBackSearchToolbarClick()
        onSearchTextChange()
        onClearSearchClick()
        binding.searchToolbar.search.hint = getString(R.string.search_for_follow_ups)
    }

    private fun onSearchTextChange() {
        binding.searchToolbar.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // showSearchToolbar(false) hides the toolbar before it clears the text, so this
                // guard skips the resulting watcher call and the restored full list is not
                // replaced with search results.
                if (binding.searchToolbar.root.isVisible) {
                    // The clear button shows only for non-empty text: typing "a" shows it, and
                    // deleting back to "" hides it.
                    binding.searchToolbar.clear.visible(s.isNullOrEmpty().not())

                    val list = viewModel.searchComplains(s?.toString().orEmpty())
                    followUpAdapter.submitList(list)
                    // An empty search result shows the no-result text in place of list items.
                    binding.noResultText.visible(list.isEmpty())
                }
            }
        })
    }

    private fun onClearSearchClick() {
        binding.searchToolbar.apply {
            clear.setOnClickListener {
                search.setText("")
            }
        }
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        activity.hideToolbar(show.not())
        // Reset whether search is opening or closing; the next text change or list delivery sets
        // it again.
        binding.noResultText.visible(false)
        if (show.not()) {
            binding.searchToolbar.clear.visible(false)
            binding.searchToolbar.search.setText("")
            // Replays the latest LiveData value, because onComplainsReceived dropped any updates
            // that arrived while search was open.
            onComplainsReceived(viewModel.complainList.value)
        }
    }

    private fun setupView() {
        binding.complains.adapter = followUpAdapter
    }

    private fun actions() {
        binding.btnAddComplain.setOnClickListener {
            navigateAnim(FollowUpFragmentDirections.addFollow())
        }
    }

    /**
     * routId is not used; every refresh re-fetches the whole list.
     */
    override fun onRefresh(routId: String) {
        viewModel.fetchFollowUpList()
    }

    private fun observeData() {
        // The fetch starts before the observers attach, but LiveData hands an observer its current
        // value, so an early result still reaches onComplainsReceived.
        viewModel.fetchFollowUpList()
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
        viewModel.complainList.observe(viewLifecycleOwner) { onComplainsReceived(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun showError(error: String?) {
        error?.also {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    /**
     * While loading is true, the content views are hidden and swipe is disabled. When it turns
     * false, the refresh spinner stops and swipe is enabled again. A null value changes nothing.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.also {
            binding.loading.progress.fade(it)
            binding.scroll.visible(it.not())
            binding.g1.visible(it.not())
            if (it.not()) {
                swipeRefresh.isRefreshing = false
            }
            swipeRefresh.isEnabled = it.not()
        }
    }

    private fun onComplainsReceived(list: List<Complain>?) {
        // While searching, the list shows search results instead
        if (binding.searchToolbar.root.isVisible) return
        // A null list and an empty list are handled the same way: the list is hidden and the
        // no-result text is shown. The adapter keeps its previous items, since submitList is
        // skipped.
        binding.complains.visible(list.isNullOrEmpty().not())
        binding.noResultText.visible(list.isNullOrEmpty())
        if (list.isNullOrEmpty().not()) {
            binding.complains.apply {
                visible(true)
                followUpAdapter.submitList(list)
            }
        }
    }

    private fun showAddFollowUpSheet() {
        // When the sheet's AddFollowUpFragment finishes, the sheet is closed and the list is
        // fetched again, so a new complaint appears through the complainList observer.
        addFollowUpBottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.follow_us_add_complain),
            AddFollowUpFragment(onFinish = {
                addFollowUpBottomSheet?.close()
                viewModel.fetchFollowUpList()
            })
        )
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.searchToolbar.root.setThemeGradientBackground()
        // Both the current and the default primary colours are passed for tinting the loading
        // progress view.
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
