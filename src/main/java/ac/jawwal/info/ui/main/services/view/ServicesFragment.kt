/*
 * Shows the services screen: a two-segment tab switches between offers and other services on one
 * side and the user's active services on the other, with a search toolbar over both. The fragment
 * reads lists, loading flags and errors from three view models and pushes them into three adapters
 * and view visibility. Taps on list items either navigate or ask a view model to check something,
 * and the answer comes back through an observed value that triggers the navigation or dialog.
 * One-shot values are cleared through view model calls right after they are handled.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentServicesBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.adapter.ActiveServicesAdapter
import ac.jawwal.info.ui.main.services.adapter.BundleServiceAdapter
import ac.jawwal.info.ui.main.services.adapter.OtherServiceAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ServiceClick
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.main.services.viewmodel.ServicesVM
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.ui.reconnect_line.view.ReconnectLineFragment
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ServicesFragment : BaseFragment<FragmentServicesBinding>() {

    /**
     * Obtained through appViewModels, while the two view models below come from androidx
     * viewModels() and so are scoped to this fragment.
     */
    internal val viewModel: ServicesVM by appViewModels()
    private val offerViewModel: OfferVM by viewModels()
    private val paltelHomeViewModel: PaltelHomeVM by viewModels()
    private val activeTab = "available"
    private val availableTab = "active"
    /**
     * Segment order fixes tab positions: the first tag is availableTab's value at position 0, the
     * second is activeTab's at position 1, which showLists and the active-services observer
     * compare against.
     */
    private val servicesTabs = arrayOf(availableTab, activeTab)
    private var offerDetailsBottomSheet: BottomSheet? = null
    private var reconnectLineBottomSheet: BottomSheet? = null
    /**
     * Built lazily on first use; its three callbacks are this fragment's unsubscribe, renew and
     * expand/collapse handlers.
     */
    internal val activeServiceAdapter: ActiveServicesAdapter by lazy {
        ActiveServicesAdapter(
            ::openUnsubscribeServiceDialog,
            ::onRenewClick,
            ::openCloseService
        )
    }

    private fun onBackPress() {
        // The block passed here selects item 0 through MainActivity on back, so it assumes the
        // host activity is a MainActivity.
        FragmentUtils.onBackPress(this) {
            (requireActivity() as MainActivity).onItemSelected(0)
        }
    }

    private fun startPerformanceMonitoring() {
        // Tracing only runs for Soho or Paltel customers; the same check in
        // stopPerformanceMonitoring keeps start and stop paired.
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) {
            PerformanceMonitoringUtil.startTrace("android_paltel_service")
        }
    }

    private fun stopPerformanceMonitoring() {
        if (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType) {
            PerformanceMonitoringUtil.stopTrace("android_paltel_service")
        }
    }

    private fun isWifi(context: Context): Boolean {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities: NetworkCapabilities? =
            connManager.getNetworkCapabilities(connManager.activeNetwork)
        // No active network or no capabilities gives false, the same as a cellular link.
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("TRANSPORT_CELLULAR", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return false
            }
            // Any non-cellular connection counts as wifi
            Log.d("WIFI", "NetworkCapabilities.WIFI")
            return true
        }
        return false
    }

    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentServicesBinding.inflate(inflater)

    /**
     * Pull-to-refresh reloads with force set to true, while the first load in onViewCreated passes
     * false.
     */
    override fun onRefresh(routId: String) {
        loadDate(true)
    }

    override fun router(): Routes {
        return Routes.SERVICE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is started before the observers are attached; LiveData hands the latest value to
        // observers when they attach, so nothing emitted in between is lost.
        loadDate()
        observeData()
        onSegmentChange()
        onSearchClick()
        onSearchTextChange()
        onBackSearchToolbarClick()
        onClearSearchClick()
        initLabels()
        startPerformanceMonitoring()
        onBackPress()
        // The computed connection type is handed to the view model only while the fragment is
        // attached to a context.
        context?.let { viewModel.isWifi(isWifi(it)) }
    }

    private fun initLabels() {

    }

    internal fun navigateToRamadanCampaign(isAllowedToSendBalance: Boolean?) {
        // A null value is ignored. true opens the Ramadan offers destination, false opens the
        // offers-bundles one, both inside the Ramadan campaign graph.
        isAllowedToSendBalance?.let {
            navigateNestedDestination(
                graphId = R.navigation.nav_ramadan_campaign,
                destId = if (it) R.id.nav_ramadan_offers
                else R.id.nav_ramadan_offers_bundles
            )
        }
    }

    internal fun onBundleOffersClick(item: ServiceItem) {
        when (item.serviceType) {
            // Does not navigate here; the answer arrives through isAllowedToSendBalance, whose
            // observer calls navigateToRamadanCampaign.
            ServiceType.RAMADAN_OFFERS -> paltelHomeViewModel.checkIsAllowedToSendBalance()
            ServiceType.COMBO -> {
                navigateNestedDestination(item.graphId, item.destId)
            }

            else -> {
                // Other service types pass their ServiceType to the destination under the
                // "serviceType" key.
                val bundle = Bundle()
                bundle.putSerializable("serviceType", item.serviceType)
                navigateNestedDestination(
                    item.graphId,
                    item.destId,
                    bundle
                )
            }
        }
    }

    internal fun onOtherServiceClick(item: ServiceItem) {
        // Matched by comparing the displayed title with a string resource, so the analytics event
        // depends on the current locale's text.
        if (item.title == getString(R.string.balance_hisrtory)) {
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("balance_history_from_services"))
        }

        if (item.serviceType == ServiceType.RECONNECT_LINE) {
            openReconnectLineBottomSheet()
            return
        }

        // The check result arrives through hasWifiSettings or hasWifiSettingsErrorMessage, handled
        // by navigateToWifiSettings and showWifiSettingsError.
        if (item.serviceType == ServiceType.WIFI_SETTINGS) {
            viewModel.checkHasWifiSettings()
            return
        }

        if (item.category != null) {
            if (item.category.eligible) {
                // With exactly one service in an eligible category the list step is skipped: for
                // example a category holding 1 service opens its offer details directly, while one
                // holding 3 goes to the item's own graph and destination.
                if (item.category.services.size == 1) {
                    val service = item.category.services.first()
                    navigateNestedDestination(
                        graphId = R.navigation.nav_program,
                        R.id.nav_offer_details,
                        bundleOf(
                            "offer" to OfferMapper.toOfferDetails(service),
                            "paltelService" to service,
                            "paltelServiceCategory" to item.category.category
                        )
                    )
                } else {
                    navigateNestedDestination(
                        item.graphId,
                        item.destId,
                        item.args
                    )
                }
            } else {
                openErrorDialog(getString(R.string.not_eligible))
            }
            // Every item with a category stops here, eligible or not; only items without one fall
            // through to generic navigation.
            return
        }

        navigateNestedDestination(item.graphId, item.destId, item.args)
    }

    private fun openReconnectLineBottomSheet() {
        // Kept in a field so the close callback given to ReconnectLineFragment can dismiss this
        // same sheet.
        reconnectLineBottomSheet = BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.reconnect_the_line),
            fragment = ReconnectLineFragment {
                reconnectLineBottomSheet?.dismiss()
            }
        )
    }

    private fun loadDate(force: Boolean = false) {
        viewModel.setUserInfo(UserInfoManager.userInfo.value, force)
    }

    private fun onSearchClick() {
        binding.header.ivSearch.setOnClickListener {
            // Only opens while loading is exactly false; null, before any loading value exists,
            // also keeps the search closed.
            if (viewModel.loading.value == false) {
                showSearchToolbar(true)
            }
        }
    }

    private fun onBackSearchToolbarClick() {
        binding.searchToolbar.back.setOnClickListener {
            showSearchToolbar(false)
        }
    }

    private fun onSearchTextChange() {
        binding.apply {
            // The clear button is visible only while the field has text; clearing the text through
            // the clear button hides it again through this listener.
            searchToolbar.search.addTextChangedListener(afterTextChanged = { text ->
                searchToolbar.clear.visible(!text.isNullOrEmpty())
            })
        }
    }

    private fun onClearSearchClick() {
        binding.searchToolbar.clear.setOnClickListener {
            binding.searchToolbar.search.setText("")
        }
    }

    /**
     * With show true, position 0 shows offers and other services and position 1 shows active
     * services; the empty-active panel appears only on position 1 when the list is null or empty.
     * With show false everything is hidden, as while searching.
     */
    internal fun showLists(show: Boolean) {
        if (show) {
            val selectedTab = binding.servicesTab.selectedTabPosition
            binding.bundlesAndOffersLabel.visible(selectedTab == 0)
            binding.bundlesAndOffersList.visible(selectedTab == 0)
            binding.othersServicesLabel.visible(Preferences.isJawwalCustomerType && selectedTab == 0)
            binding.othersServicesList.visible(selectedTab == 0)
            binding.activeServicesList.visible(selectedTab == 1)
            binding.noActiveResult.root.visible(selectedTab == 1 && viewModel.activeServices.value.isNullOrEmpty())
        } else {
            binding.bundlesAndOffersLabel.visible(false)
            binding.bundlesAndOffersList.visible(false)
            binding.othersServicesLabel.visible(false)
            binding.othersServicesList.visible(false)
            binding.activeServicesList.visible(false)
            binding.noActiveResult.root.visible(false)
        }
    }

    private fun showSearchToolbar(show: Boolean) {
        binding.searchToolbar.root.visible(show)
        binding.startSearch.root.visible(show)
        binding.header.root.visible(!show)
        binding.servicesTab.visible(!show)
        binding.startSearch.root.visible(show)
        // Opening search hides all lists; closing it restores them for the current tab before the
        // search state is reset.
        showLists(!show)

        if (!show) {
            binding.noSearchResult.root.visible(false)
            resetSearch()
        }
    }

    private fun resetSearch() {
        binding.searchToolbar.clear.visible(false)
        binding.searchToolbar.search.setText("")
    }

    private fun onSegmentChange() {
        binding.servicesTab.addOnSegmentSelectedListener(
            tags = servicesTabs,
            lifecycleScope = lifecycleScope,
        ) {
            // The event name depends on both the tab and customer type; for example a Jawwal
            // customer picking the activeTab segment sends "clicked_my_services", while a Soho or
            // Paltel customer sends the "_fixed_line" variant.
            AnalyticsMapper.sendAnalytics(
                if (it == activeTab) {
                    if (!Preferences.isSohoCustomerType && !Preferences.isPaltelCustomerType) {
                        "clicked_my_services"
                    } else {
                        "clicked_my_services_fixed_line"
                    }
                } else {
                    if (!Preferences.isSohoCustomerType && !Preferences.isPaltelCustomerType) {
                        "checked_app_services"
                    } else {
                        "checked_app_services_fixed_line"
                    }
                }
            )
            binding.activeServicesList.visible(it == activeTab)
            // Here the offers label and list also require a Jawwal customer, a condition showLists
            // does not apply to them.
            binding.bundlesAndOffersLabel.visible(
                it == availableTab && Preferences.isJawwalCustomerType
            )
            binding.bundlesAndOffersList.visible(
                it == availableTab && Preferences.isJawwalCustomerType
            )
            binding.othersServicesLabel.visible(
                Preferences.isJawwalCustomerType && it == availableTab
            )
            binding.othersServicesList.visible(it == availableTab)
            binding.noActiveResult.root.visible(
                it == activeTab && viewModel.activeServices.value.isNullOrEmpty()
            )
        }
    }

    override fun initViews() {
        binding.header.ivSearch.visible(true)
        binding.activeServicesList.adapter = activeServiceAdapter
        binding.header.title.setText(R.string.my_services)
        // Soho customers see the stored number as is; all others see it formatted by
        // GeneralUtils.toDisplayMsisdn.
        binding.header.msisdn.setText(
            if (!Preferences.isSohoCustomerType) GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            else Preferences.msisdn
        )
        binding.noSearchResult.title.setText(getString(R.string.no_search_result))
        binding.noSearchResult.message.setText(getString(R.string.cant_find_result))
        binding.startSearch.title.visible(false)
        binding.startSearch.message.setText(getString(R.string.start_search_for_bundles_and_offers))
        bindRecyclerLists()
    }

    private fun bindRecyclerLists() {
        binding.othersServicesList.adapter = otherServicesAdapter
        binding.bundlesAndOffersList.adapter = bundleAndOffersAdapter
    }

    internal val otherServicesAdapter: OtherServiceAdapter by lazy {
        OtherServiceAdapter(
            ServiceClick(::onOtherServiceClick)
        )
    }

    internal val bundleAndOffersAdapter: BundleServiceAdapter by lazy {
        BundleServiceAdapter(
            ServiceClick(::onBundleOffersClick)
        )
    }

    private fun observeData() {
        // Null emissions are skipped. Each non-null list updates the adapter and stops the
        // performance trace, so the trace covers the time until active services first arrive.
        viewModel.activeServices.observe(viewLifecycleOwner) { services ->
            services?.let {
                binding.noActiveResult.root.visible(
                    services.isEmpty() && binding.servicesTab.selectedTabPosition == 1
                )
                activeServiceAdapter.submitList(it)
                stopPerformanceMonitoring()
            }
        }
        paltelHomeViewModel.isAllowedToSendBalance
            .observe(viewLifecycleOwner, ::navigateToRamadanCampaign)
        viewModel.otherServices.observe(viewLifecycleOwner) {
            it?.let {
                otherServicesAdapter.submitList(it)
                // The other-services label needs both a Jawwal customer and a non-empty list.
                binding.othersServicesLabel.visible(
                    Preferences.isJawwalCustomerType && it.isNotEmpty()
                )
            }
        }
        viewModel.bundlesAndOffers.observe(viewLifecycleOwner) {
            it?.let {
                bundleAndOffersAdapter.submitList(it)
                binding.bundlesAndOffersLabel.visible(it.isNotEmpty())
            }
        }
        // Both view models drive the same loading view, so whichever emitted last decides what is
        // shown.
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        offerViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        offerViewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        offerViewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
        viewModel.hasWifiSettings.observe(viewLifecycleOwner, ::navigateToWifiSettings)
        viewModel.hasWifiSettingsErrorMessage.observe(viewLifecycleOwner, ::showWifiSettingsError)
        offerViewModel.offerDetails.observe(viewLifecycleOwner, ::openOfferDetailsBottomSheet)
    }

    /**
     * Reached after onRenewClick fetches details; it opens the offer details destination in renew
     * mode and then calls emptyOfferDetails to mark the value handled.
     */
    internal fun openOfferDetailsBottomSheet(offerDetails: OfferDetails?) {
        offerDetails?.let {
            navigateNestedDestination(
                R.navigation.nav_program,
                R.id.nav_offer_details,
                OfferDetailsFragment.newArgs(
                    offerDetails = it,
                    renew = true,
                    callPaymentTypes = true
                )
            )
            offerViewModel.emptyOfferDetails()
        }
    }

    internal fun showWifiSettingsError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.emptyHasWifiSettingsErrorMessage()
        }
    }

    internal fun navigateToWifiSettings(hasWifiSettings: Boolean?) {
        hasWifiSettings?.let {
            // A false result skips navigation, but the value is still cleared so it is handled
            // once.
            if (it)
                navigateNestedDestination(
                    R.navigation.nav_services,
                    R.id.nav_wifi_settings
                )
            viewModel.emptySasWifiSettings()
        }
    }

    internal fun onSubscribeMessageReceived(message: String?) {
        message?.let {
            childFragmentManager.showDialog(
                tag = "tag",
                dialogType = DialogType.SUCCESS,
                title = getString(R.string.success_changed),
                message = it,
                confirmButton = getString(R.string.done)
            )
            // Called after the success dialog so the same message is handled once.
            offerViewModel.clearData()
        }
    }

    internal fun showError(message: String?) {
        message?.let {
            showMessageDialog(it)
            // Both view models are told the error was shown, since one dialog serves errors from
            // either.
            offerViewModel.onErrorShown()
            viewModel.onErrorShown()
        }
    }

    internal fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
            // Loading finishing also ends the swipe-refresh spinner; loading starting hides the
            // empty-active panel so it does not sit behind the spinner.
            if (!it) binding.swipeRefresh.isRefreshing = false
            if (it) binding.noActiveResult.root.visible(false)
        }
    }

    internal fun openUnsubscribeServiceDialog(item: ActiveService) {
        // The action runs only after the user confirms. Jawwal customers go through executeCommand
        // with the channel id and combo flag; all others go through paltelExecuteCommand with the
        // service category.
        openConfirmationDialog(
            titleMsg = getString(R.string.unsubscribe_confirmation_message, item.serviceName)
        ) {
            if (Preferences.isJawwalCustomerType) {
                offerViewModel.executeCommand(item.serviceId, false, item.pmsChannelId, isCombo = item.isCombo)
            } else {
                offerViewModel.paltelExecuteCommand(item.serviceId, item.category, false)
            }
        }
    }

    internal fun onRenewClick(item: ActiveService) {
        // Requests details for the renewal service id; the result is delivered to
        // openOfferDetailsBottomSheet through offerDetails.
        offerViewModel.getActiveOfferDetails(item.renewalServiceId)
    }

    internal fun openCloseService(service: ActiveService) {
        // The view model builds the next list from the adapter's current list and the tapped
        // service; notifyDataSetChanged then rebinds every row instead of relying on list diffing
        // alone.
        activeServiceAdapter.submitList(
            viewModel.openCloseActiveService(
                activeServiceAdapter.currentList,
                service
            )
        )
        activeServiceAdapter.notifyDataSetChanged()
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.servicesTab)

        binding.searchToolbar.root.setThemeGradientBackground()
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
        Utils.handleCoverImageRotation(binding.header.headerBg)
        binding.header.headerBg.setThemeGradientBackground()
        binding.noSearchResult.image.setImageFromTheme(
            current.noResultIcon,
            default.noResultIcon
        )
        binding.startSearch.image.setImageFromTheme(
            current.noResultIcon,
            default.noResultIcon
        )
        // The empty-active icon comes from ThemeStatic for both the current and default theme
        // arguments.
        binding.noActiveResult.image.setImageFromTheme(
            ThemeStatic.activeServiceIcon,
            ThemeStatic.activeServiceIcon
        )
        binding.noActiveResult.title.text = getString(R.string.no_current_active_services)
        binding.noActiveResult.message
            .text = getString(R.string.services_will_be_shown_once_activated)
    }

    override fun onResume() {
        super.onResume()
        // Resetting on every resume stops a stored value from reopening the Ramadan campaign when
        // the user comes back to this screen.
        paltelHomeViewModel.emptyIsAllowed()
    }
}
