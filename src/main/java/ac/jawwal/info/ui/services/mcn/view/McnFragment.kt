/*
 * Lets the user subscribe to or unsubscribe from a service. It loads terms text and the current
 * subscription state through McnVM and shows them, and it switches the action button between
 * subscribe and unsubscribe. Calls go into the view model from loadData and from the confirm
 * callbacks of the dialogs. LiveData observers then push the results back into the views. The
 * flags isContentAppeared and isServiceActive are shared by the observers and the click handler,
 * and setupView runs first so the content stays hidden until the first active-state result
 * arrives.
 */
package ac.jawwal.info.ui.services.mcn.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentMcnBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.mcn.viewmodel.McnVM
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.viewModels

class McnFragment : BaseFragment<FragmentMcnBinding>() {
    private val viewModel by viewModels<McnVM>()
    /**
     * Set by the first active-state result and cleared on refresh; it decides whether loading
     * covers the whole screen or only the button.
     */
    private var isContentAppeared: Boolean = false
    /**
     * Set by active-state, add and delete results; it picks both the button label and which
     * confirmation dialog opens.
     */
    private var isServiceActive: Boolean = false
    override val swipeRefresh: SwipeRefreshLayout get() = binding.swipeRefresh
    override fun setupBinding(inflater: LayoutInflater): FragmentMcnBinding {
        return FragmentMcnBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These defaults come before observing, so any value later delivered to the observers
        // replaces them.
        setupView()
        loadData()
        observeData()
        actions()
    }

    override fun onRefresh(routId: String) {
        // Clearing it makes the next loading phase hide the scroll view behind the full progress
        // again, as on the first load.
        isContentAppeared = false
        loadData()
    }

    override fun router(): Routes {
        return Routes.MCN_NOTIFICATIONS
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

    private fun actions() {
        binding.action.button.setOnClickListener {
            // True asks to confirm removal and false asks to confirm adding, so a click always
            // offers the opposite of the current state.
            when (isServiceActive) {
                true -> openConfirmDeleteMcn()
                else -> openConfirmAddMcn()
            }
        }
    }

    private fun openConfirmDeleteMcn() {
        val message = getString(R.string.confrim_delete_mcn_message)
        openConfirmationDialog(titleMsg = message) {
            viewModel.deleteMcn()
        }
    }

    private fun openConfirmAddMcn() {
        val message = getString(R.string.confrim_add_mcn_message)
        openConfirmationDialog(titleMsg = message) {
            viewModel.addMcn()
        }
    }

    private fun loadData() {
        viewModel.mcnTermsAndConditions()
        viewModel.isMcnAvailable()
    }

    private fun observeData() = with(viewModel) {
        loading.observe(viewLifecycleOwner) {
            // Null loading values are ignored rather than treated as false.
            isLoading(it ?: return@observe)
        }
        terms.observe(viewLifecycleOwner) {
            onTermsResponseReceived(it)
        }
        // A result already held when the view attaches was handled by an earlier view.
        val heldAdd = addMcn.value
        val heldDelete = deleteMcn.value
        addMcn.observe(viewLifecycleOwner) {
            // The check uses identity, so only the exact object held at attach time is skipped; a
            // later emission is handled even if its text is equal.
            if (heldAdd == null || it !== heldAdd) onAddMcnReceived(it)
        }
        deleteMcn.observe(viewLifecycleOwner) {
            if (heldDelete == null || it !== heldDelete) onDeleteMcnReceived(it)
        }
        viewModel.isServiceActive.observe(viewLifecycleOwner) {
            onIsServiceActiveReceived(it)
        }
    }

    // Until the content is shown the whole screen shows progress; afterwards only the button does.
    private fun isLoading(loading: Boolean) {
        // For example, loading=true before content appears shows the progress view and hides the
        // scroll view, while after content it only puts the button into its loading state.
        if (!isContentAppeared) {
            binding.loading.progress.visible(loading)
            binding.scroll.visible(!loading)
        } else binding.action.button.setLoading(loading)
        // The refresh spinner stops only when loading ends, and swiping stays disabled while
        // loading, so a second refresh cannot start mid-load.
        if (!loading) swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = !loading
    }

    private fun onTermsResponseReceived(terms: String?) {
        binding.tvMcnTerms.setTextHtml(terms)
    }

    private fun onIsServiceActiveReceived(serviceActive: Boolean?) {
        isContentAppeared = true
        binding.groupContent.visible(true)
        isServiceActive = serviceActive!!
        changeSubscribeStr()
    }

    private fun changeSubscribeStr() {
        binding.action.button.setText(if (!isServiceActive) R.string.subscribe
        else R.string.unsubscribe)
    }
    private fun onAddMcnReceived(add: String?) {
        // The state flips on every emission, even a null one, but the success dialog appears only
        // when a message is present.
        isServiceActive= true
        changeSubscribeStr()
        if (add != null)
            Utils.showDialog(
                childFragmentManager,
                "TAG",
                DialogType.SUCCESS,
                getString(R.string.success_changed),
                add,
                getString(R.string.done),
                onClickConfirm = ClickListener {}
            )
    }

    private fun onDeleteMcnReceived(delete: String?) {
        isServiceActive = false
        changeSubscribeStr()
        if (delete != null) {
            // Analytics are sent only for a removal that carries a message.
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("mcn_service"))
            Utils.showDialog(
                childFragmentManager,
                "TAG",
                DialogType.SUCCESS,
                getString(R.string.success_changed),
                delete,
                getString(R.string.done),
                onClickConfirm = ClickListener {}
            )
        }
    }

    private fun setupView() {
        binding.action.button.setText(R.string.subscribe)
        binding.groupContent.visible(false)
    }
}
