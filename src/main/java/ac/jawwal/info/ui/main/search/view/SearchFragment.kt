/*
 * A search screen where the user types a query and picks a result to go somewhere in the app. On
 * view creation it runs an initial filter with an empty query and wires the search box so each
 * text change refilters through SearchVM, using the current user info. It observes loading, error
 * and result LiveData from that view model. Tapping a result closes the keyboard, then takes one
 * of four paths: save the route id and finish the activity, show a corporate login, open a
 * reconnect-line bottom sheet, or pass the route to DirectionUtil.
 */
package ac.jawwal.info.ui.main.search.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSearchBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.search.adapter.SearchAdapter
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.main.search.viewmodel.SearchVM
import ac.jawwal.info.ui.reconnect_line.view.ReconnectLineFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.setTextSize
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    private val viewModel: SearchVM by viewModels()
    internal val userVM: UserInfoVM by appViewModels()
    internal val homeViewModel: HomeVM by appViewModels()
    /**
     * Created on first use; each adapter click is forwarded to onSearchItemClicked.
     */
    private val searchAdapter by lazy { SearchAdapter(GenericClick { onSearchItemClicked(it) }) }
    /**
     * Set by openReconnectLineBottomSheet so the sheet's own callback can dismiss it; null until a
     * sheet has been opened.
     */
    private var loginSheet: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentSearchBinding.inflate(inflater)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView starts filtering before observeData attaches observers; LiveData hands an
        // observer its latest value on attach, so the first results still reach the list.
        setupView()
        actions()
        observeData()
    }

    private fun setupView() {
        // An empty query fills the list before the user types anything.
        viewModel.filter(customerInfo = userVM.userInfoValue, "")
        if (LocaleManager.isArabic()) {
            // Mirrors the header image horizontally for the Arabic locale.
            binding.toolbar.headerBg.scaleX = -1f
        }
        (activity as? NavigationActivity)?.hideToolbar()
        binding.recycleviewSearch.adapter = searchAdapter
        binding.toolbar.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks submit as handled; filtering happens on every text change,
                // so submit has nothing left to do.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is treated as an empty query, so clearing the box refilters rather
                // than skipping.
                val query = newText ?: String()
                BindingAdapters.visible(binding.recycleviewSearch, true)
                viewModel.filter(userVM.userInfoValue, query)
                return true
            }
        })

        binding.toolbar.search.setTextSize(resources.getDimension(R.dimen.font_normal))

    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Both the current and the default theme colors are passed, and the same pairing is used
        // for the header and empty-result images.
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
        with(ThemeUtil) {
            binding.toolbar.headerBg.setImageFromTheme(current.headerSearchImage, default.headerSearchImage)
            binding.emptySearch.iconValue.setImageFromTheme(current.noResultIcon, default.noResultIcon)
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeData() {
        viewModel.loading.observe(
            viewLifecycleOwner,
            ::isLoading
        )

        userVM.getUserInfo {

        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                with(FragmentUtils) {
                    showMessageDialog(it)
                }

                // Called right after the dialog so the view model knows this error has been shown.
                viewModel.onErrorShown()
            }

        }

        viewModel.searchList.observe(viewLifecycleOwner, ::isFilterListReceived)


    }

    private fun isFilterListReceived(searchList: List<SearchItem>) {
        searchAdapter.submitList(searchList)
        // The empty-state view is shown only for a zero-size list; for example, a query with no
        // matches shows it, and typing that brings back any item hides it.
        BindingAdapters.visible(binding.emptySearch.container, searchList.isEmpty())
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value is ignored, leaving the progress view as it was.
        loading?.let { state ->
            BindingAdapters.visible(binding.loading.root, state)
        }
    }


    private fun actions() {
        // Back finishes the whole activity rather than popping a fragment.
        binding.toolbar.back.setOnClickListener { requireActivity().finish() }
    }


    private fun onSearchItemClicked(searchItem: SearchItem) {
        FragmentUtils.closeSoftKeyboard(binding.root)
         lifecycleScope.launch {
            when (searchItem.routeID) {
                // MAIN, SERVICE, MORE and STORE all save the route id to Preferences and finish
                // the activity.
                Routes.MAIN.routeId -> {
                    Preferences.routeId = searchItem.routeID
                    requireActivity().finish()
                }

                Routes.SERVICE.routeId -> {
                    Preferences.routeId = searchItem.routeID
                    requireActivity().finish()
                }
                Routes.MORE.routeId -> {
                    Preferences.routeId = searchItem.routeID
                    requireActivity().finish()
                }
                Routes.STORE.routeId -> {
                    Preferences.routeId = searchItem.routeID
                    requireActivity().finish()
                }
                // Both corporate routes open the same corporate login.
                Routes.CORPORATE.routeId -> {
                    showCorpLogin()
                }
                Routes.PALTEL_CORPORATE.routeId -> {
                    showCorpLogin()
                }
                Routes.PALTEL_RECONNECT_LINE.routeId -> {
                    openReconnectLineBottomSheet()
                }

                else -> {
                    // Any other id is converted to a string and routed with the current user info
                    // and home bundle values, which may still be null when this runs.
                    DirectionUtil.startDestinationBasedOnRoute(
                        requireContext(),
                        userVM.userInfo.value,
                        homeViewModel.bundle.value,
                        searchItem.routeID.toString()
                    )
                }
            }
        }
    }

    internal fun showCorpLogin() {
        // Uses the child fragment manager and this fragment's lifecycle scope for the login flow.
        CorpUtils.showCorpLogin(childFragmentManager, lifecycleScope, requireContext())
    }

    internal fun openReconnectLineBottomSheet() {

        loginSheet = BottomSheet.show(
            childFragmentManager, getString(R.string.reconnect_the_line),
            ReconnectLineFragment(
                {

                    // The reconnect screen's callback dismisses the sheet stored in loginSheet.
                    loginSheet?.dismiss()
                }
            )
        )
    }


}
