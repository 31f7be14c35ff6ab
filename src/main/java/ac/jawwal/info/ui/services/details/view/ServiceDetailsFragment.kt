/*
 * Shows the offers for one service type taken from the navigation arguments and opens an offer's
 * details when the user taps it. The flow starts in initViews, which asks the view model for the
 * offers of that type, optionally for a target number (destMsisdn). The observers set up in
 * observeData then push the results into the list, the loading state, the stop-internet switch and
 * the dialogs. The search box filters through the view model's filter, and the two-way segment
 * stores a flag that onAllOffersReceived uses to narrow the list. For NET offers, when
 * Preferences.isPaltelCustomer is false, a performance trace runs from view creation until the
 * first offers list arrives.
 */
package ac.jawwal.info.ui.services.details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentServiceDetailsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.offer.adapter.OfferAdapter
import ac.jawwal.info.ui.offer.model.OfferMapper.toOfferDetails
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.services.details.model.ServiceType
import ac.jawwal.info.ui.services.details.viewmodel.ServiceDetailsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ServiceDetailsFragment : BaseFragment<FragmentServiceDetailsBinding>() {

    companion object {
        const val SERVICE_EXTRAS = "serviceType"
        /**
         * Data values for the two segment positions, parsed with toBooleanStrictOrNull: "true"
         * gives true, "false" gives false, and any other string gives null.
         */
        private val SEGMENT_RENEWABLE = arrayOf("true", "false")
    }

    private var offerDetailsBottomSheet: BottomSheet? = null
    /**
     * Read lazily, so the arguments bundle is parsed once on first use and never before the
     * fragment has arguments.
     */
    private val args by lazy { ServiceDetailsFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: ServiceDetailsVM by viewModels()
    /**
     * Each tapped offer is routed to onOfferSelected.
     */
    private val adapter by lazy { OfferAdapter(::onOfferSelected) }
    private val callsTabs by lazy { loadCallsTabs() }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentServiceDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        startPerformanceMonitoring()
    }

    private fun startPerformanceMonitoring() {
        // This condition must stay identical to the one in stopPerformanceMonitoring, so that only
        // a trace that was started is stopped under the same name.
        if (!Preferences.isPaltelCustomer && args.serviceType == ServiceType.NET) {
            PerformanceMonitoringUtil.startTrace("android_jawwal_internet_bundles")
        }
    }

    private fun stopPerformanceMonitoring() {
        if (!Preferences.isPaltelCustomer && args.serviceType == ServiceType.NET) {
            PerformanceMonitoringUtil.stopTrace("android_jawwal_internet_bundles")
        }
    }

    override fun initViews() {
        // Starts loading the offers before the title, the list and the listeners are set up, so
        // the request runs in parallel with view setup.
        onRefresh()
        setToolTitle(getTitle(args.serviceType))
        binding.rvOffers.adapter = adapter

        // A click fires after the switch has toggled, so isChecked already holds the state the
        // user asked for.
        binding.switchInternet.setOnClickListener {
            viewModel.switchStopInternet(binding.switchInternet.isChecked)
        }

        // The stop-internet switch is only offered for the customer's own line in the West Bank
        if(args.serviceType==ServiceType.NET){
            val customerInfo = UserInfoManager.userInfo.value as CustomerInfo?
            if(customerInfo?.region  == "WestBank" && args.destMsisdn == null){
                binding.switchInternet.visibility = View.VISIBLE
                binding.dividerTop.visibility = View.VISIBLE

            }else{
                binding.switchInternet.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
            }
        }else{
            binding.switchInternet.visibility = View.GONE
            binding.dividerTop.visibility = View.GONE

        }
        // The answer arrives through the isStopActive observer, which sets the switch's checked
        // state.
        viewModel.isInternetStopActive()
        setupListener()
    }

    override fun onRefresh(routId: String) {
        loadData()
    }

    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh

    /**
     * NET, SMS, CALLS, BARRING and SPEED_TEST each have their own route, and MIN and any other
     * type fall back to MIN_BUNDLES.
     */
    override fun router(): Routes {
        return when (args.serviceType) {
            ServiceType.NET ->  Routes.INTERNET_BUNDLES
            ServiceType.SMS -> Routes.SMS_BUNDLES
            ServiceType.CALLS -> Routes.INTERNATIONAL_CALLING_BUNDLES
            ServiceType.BARRING -> Routes.BLOCKING_CALLING_BUNDLES
            ServiceType.SPEED_TEST -> Routes.SPEED_TEST
            else -> Routes.MIN_BUNDLES
        }
    }

    /**
     * Every call submits an analytics event for the known types as a side effect. CALLS and any
     * type not listed get the international calling title without an event.
     */
    private fun getTitle(serviceType: ServiceType) = when (serviceType) {
        ServiceType.NET -> { AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("internet_bundles"))
            getString(R.string.net_bundles)}
        ServiceType.SMS -> { AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("sms_bundles"))
            getString(R.string.sms_bundles)}
        ServiceType.BARRING -> {AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("calls_barring"))
            getString(R.string.call_blocking)}
        ServiceType.SPEED_TEST ->{AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("speed_test"))
            getString(R.string.speed_test)}
        ServiceType.MIN -> {AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("minutes_bundles"))
            getString(R.string.min_bundles)}
        else -> getString(R.string.international_calling)
    }


    private fun setupListener() {
        BaseFilter.setupWithFilter(binding.search, viewModel.filter)
        // The renewable segment is hidden for SMS, CALLS and BARRING and shown for every other
        // type.
        visible(
            binding.renewableSegment,
            args.serviceType != ServiceType.SMS && args.serviceType != ServiceType.CALLS && args.serviceType != ServiceType.BARRING
        )
        binding.renewableSegment.addOnSegmentSelectedListener(SEGMENT_RENEWABLE) { data ->
            viewModel.setServicesType(data.toBooleanStrictOrNull())
        }
    }

    private fun loadData() {
        viewModel.getServices(args.serviceType.value,args.destMsisdn)
    }

    private fun observeData() {
        viewModel.allOffers.observe(viewLifecycleOwner, ::onAllOffersReceived)
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        // The switch can only be toggled when the view model has a non-blank stop product id. A
        // null or blank id disables it.
        viewModel.stopProductId.observe(viewLifecycleOwner){
            binding.switchInternet.isEnabled = !it.isNullOrBlank()
        }
        viewModel.isStopActive.observe(viewLifecycleOwner){
            // A null value counts as not active and unchecks the switch.
            binding.switchInternet.isChecked = it == true
        }
        viewModel.error.observe(viewLifecycleOwner){
            // After the dialog is shown, the error is reported as handled through onErrorShown.
            it?.let {
                showMessageDialog(it)
                viewModel.onErrorShown()
            }
        }

    }

    /**
     * A null loading value changes nothing. While loading, the progress view is shown, the content
     * is hidden and pull-to-refresh is disabled. When loading ends, the refresh spinner is also
     * stopped.
     */
    private fun isLoading(loading: Boolean?) = loading?.let {
        visible(binding.loading.progress, it)
        visible(binding.scroll, !it)
        if (!it) swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = !it
    }

    private fun onAllOffersReceived(items: List<Offer>?) {
        // The firstTime flag makes the trace stop only on the first delivery of offers, not on
        // later refreshes or filter changes.
        if(viewModel.firstTime) {
            stopPerformanceMonitoring()
        }

        viewModel.firstTime = false


        // For calls the segment flag selects by barring state, otherwise by renewal state
        val list = items?.filter { offer ->
            if (args.serviceType==ServiceType.CALLS){
                offer.barring != viewModel.renew
            }else {
                offer.isRenewal == viewModel.renew
            }
        }

        val smsList = items?.filter { offer ->
            if (args.serviceType==ServiceType.SMS){
                offer.isRenewal == viewModel.renew
            }else {
                offer.isRenewal == viewModel.renew
            }
        }
        // Keeps offers whose barring flag equals the segment flag. This list is only shown for
        // BARRING.
        val callBaringList = items?.filter { offer ->
            if (args.serviceType==ServiceType.BARRING){
                offer.barring == viewModel.renew
            }else {
                offer.barring == viewModel.renew
            }
        }


        // This list is shown by default. For SMS and BARRING the blocks below submit their own
        // list afterwards, and that later submission is the one that stays displayed.
        adapter.submitList(list)
        // The empty-state text and the list are toggled together, so exactly one of them is
        // visible. A null list counts as empty.
        visible(binding.tvNoOffers, list.isNullOrEmpty())
        visible(binding.rvOffers, !list.isNullOrEmpty())


        if(args.serviceType==ServiceType.SMS){
            adapter.submitList(smsList)
            visible(binding.tvNoOffers, smsList.isNullOrEmpty())
            visible(binding.rvOffers, !smsList.isNullOrEmpty())
        }


        if(args.serviceType==ServiceType.BARRING){
            adapter.submitList(callBaringList)
            visible(binding.tvNoOffers, callBaringList.isNullOrEmpty())
            visible(binding.rvOffers, !callBaringList.isNullOrEmpty())
        }
    }



    private fun onOfferSelected(offer: Offer?) {
        val showCalendar = listOf(
            ServiceType.NET,
            ServiceType.MIN,
            ServiceType.SMS,
            ServiceType.CALLS
        ).contains(args.serviceType)
        // A null offer passes null details through the safe call. The target number from this
        // screen's arguments is forwarded so the details screen acts on the same number.
        val bundle = OfferDetailsFragment.newArgs(offerDetails = offer?.toOfferDetails(), destMsisdn = args.destMsisdn)
        // Opens the offer details destination inside the nav_program nested graph with the bundle
        // built above.
        navigateNestedDestination(
            graphId = R.navigation.nav_program,
            destId = R.id.nav_offer_details,
            args = bundle
        )
    }

    private fun loadCallsTabs(): Array<String> {
        return arrayOf(getString(R.string.calls_bundles), getString(R.string.calls_baring))
    }

    private fun onSubscribeMessageReceived(message: String?) {
        // A null message shows nothing. The dialog is keyed by this class's name on the child
        // fragment manager.
        message?.let {
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = javaClass.name,
                dialogType = DialogType.SUCCESS,
                header = getString(R.string.success_changed),
                content = it,
                confirmText = getString(R.string.done)
            )
        }
    }

    /**
     * Only the segment's selected-tab colour follows the theme. Both ThemeInfo arguments are
     * ignored here.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        Utils.handleSelectedTabColor(this, binding.renewableSegment)
    }



}
