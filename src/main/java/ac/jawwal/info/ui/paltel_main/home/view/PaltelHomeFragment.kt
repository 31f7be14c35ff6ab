/*
 * Runs the logged-in home screen for both fixed-line (Paltel or SOHO) and Jawwal customers by
 * reacting to LiveData from several view models. observeData wires each stream to a handler:
 * customer info from userVM builds the section list, the offers stream swaps the offers
 * placeholder for real offers, and the Tawjihi result can insert an extra section. Those handlers
 * share the mutable sections list, and each one hands the adapter a copy of it. A number switch
 * runs as a chain of calls: dropdown, number list, chosen number, OTP dialog, success, then a full
 * reload. The OTP receiver is registered in onResume and unregistered in onPause, on API 26 and up
 * only.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelHomeBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.ui.auth.popupcall.viewmodel.PopupCallVM
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.BalanceSection
import ac.jawwal.info.ui.main.home.model.BalanceType
import ac.jawwal.info.ui.main.home.model.BundlesSection
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.RamadanSection
import ac.jawwal.info.ui.main.home.model.SkeletonHomeSection
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.notifications.viewmodel.NotificationsVM
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.ui.paltel_main.home.adapter.PaltelHomeAdapter
import ac.jawwal.info.ui.paltel_main.home.adapter.SwitchNumbersAdapter
import ac.jawwal.info.ui.paltel_main.home.model.BalanceSkeletonSection
import ac.jawwal.info.ui.paltel_main.home.model.BillsSection
import ac.jawwal.info.ui.paltel_main.home.model.HotOffersSection
import ac.jawwal.info.ui.paltel_main.home.model.LargeCardSkeletonSection
import ac.jawwal.info.ui.paltel_main.home.model.OffersSkeletonSection
import ac.jawwal.info.ui.paltel_main.home.model.PaltelBill
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessSection
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessSkeletonSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetNoUsageSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoInternetSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedNoUsageSection
import ac.jawwal.info.ui.paltel_main.home.model.SpeedSection
import ac.jawwal.info.ui.paltel_main.home.model.TawjihiSection
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.quick_access_customize.view.QuickAccessCustomizeFragment
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.ui.program.bundle.view.BundleDetailsFragment
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.ramadan_campaign.view.RamadanCampaignFragmentArgs
import ac.jawwal.info.ui.reconnect_line.view.ReconnectLineFragment
import ac.jawwal.info.utils.BindingAdapters.loadImageBase64
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BlurUtil
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.onBackPress
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.formatHiddenNumber
import ac.jawwal.info.utils.GeneralUtils.toDisplayMsisdn
import ac.jawwal.info.utils.OtpBroadcastReceiver
import ac.jawwal.info.utils.OtpFetcherListener
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements HomeCallback, and passes itself as the callback to both PaltelHomeAdapter and
 * SwitchNumbersAdapter, so section and number clicks come back to the overrides below.
 */
class PaltelHomeFragment : BaseFragment<FragmentPaltelHomeBinding>(), HomeCallback {
    private val userVM: UserInfoVM by appViewModels()
    private val notificationsVM: NotificationsVM by appViewModels()
    /**
     * Default-theme header image that the toolbar gradients were last applied for. updateItems
     * reapplies both gradients only when the default theme reports a different value.
     */
    var header1MobileImage: String = ""
    /**
     * Kept so that a repeated otpSentNumber event does not open a second PIN dialog while one is
     * added, and so that switchSuccess can dismiss it.
     */
    private var switchVerifyDialog: SendPinDialog? = null
    /**
     * Confirm label picked in popupData. The confirm click compares it with the more-details
     * string to choose its action, so it must be set before the dialog is shown.
     */
    private var button: String = ""

    private val viewModel: PaltelHomeVM by appViewModels()
    /**
     * A second PaltelHomeVM, scoped to this fragment through viewModels(). It is used only for
     * checkIsAllowedToSendBalance, and its state is apart from viewModel, which comes through
     * appViewModels.
     */
    private val viewModelpaltel: PaltelHomeVM by viewModels()
    /**
     * Its imageUrl result is observed into loadProfileImage after updateItems calls
     * fetchProfileImage.
     */
    private val profileVM: ProfileVM by viewModels()
    private val viewModelPopup: PopupCallVM by viewModels()
    /**
     * Created lazily with this fragment as callback. One instance shows the skeleton, the Jawwal
     * list and the Paltel list in turn.
     */
    private val paltelHomeAdapter: PaltelHomeAdapter by lazy {
        PaltelHomeAdapter(this)
    }
    /**
     * Replaced with a new adapter each time initSwitchNumberAdapter gets a non-null list.
     */
    private var switchNumbersAdapter: SwitchNumbersAdapter? = null
    /**
     * Set in onCreate, which runs before onResume registers it.
     */
    private lateinit var otpBroadcastReceiver: OtpBroadcastReceiver
    private val viewModelOffer: OfferVM by viewModels()
    /**
     * Cancelled in onPause; onOfferClicked ignores taps while it is active.
     */
    private var getOfferDetailsJob: Job? = null
    // The number row's own visibility (shown) until setLoading saves it: on a cold start the start
    // screen has already loaded the home, and the first loading state seen here is its end.
    private var isToolbarTopLayoutVisible: Boolean = true
    /**
     * True while a loading state is in effect. It lets setLoading save the number row's visibility
     * only on the first true of a run, so repeated true values do not overwrite the saved state
     * with the hidden one.
     */
    private var isLoadingShown: Boolean = false

    private var offerDetailsBottomSheet: BottomSheet? = null
    private var quickAccessBottomSheet: BottomSheet? = null
    private var reconnectLineBottomSheet: BottomSheet? = null
    /**
     * Section list rebuilt by initPaltelAdapter or initJawwalAdapter, then edited in place by
     * setOffers and addTawjihiSection. It is null until the first build, so those edits do nothing
     * before then. Every submit passes toList(), so the adapter never holds this mutable list.
     */
    private var sections: MutableList<HomeSection>? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentPaltelHomeBinding =
        FragmentPaltelHomeBinding.inflate(inflater)

    /**
     * Exposes the layout's SwipeRefreshLayout to BaseFragment; a pull leads to onRefresh below.
     */
    override val swipeRefresh: SwipeRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is built once per fragment instance and forwards each OTP to
        // viewModel.onOtpReceived. That view model's otp LiveData is what SendPinDialog later
        // receives.
        otpBroadcastReceiver = OtpBroadcastReceiver(object : OtpFetcherListener {
            override fun onOtpReceive(otp: String) {
                viewModel.onOtpReceived(otp)
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics event name depends on Preferences.isPaltelCustomer at the time the view is
        // created.
        AnalyticsMapper.sendAnalytics(if (Preferences.isPaltelCustomer) "home_screen_fixed_line" else "home_screen_jawwal")

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // again when it is recreated.
        observeData()
        onBackPress()
    }

    override fun onPause() {
        super.onPause()
        // Same API check as the registration in onResume, so unregister runs only when a matching
        // register did.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().unregisterReceiver(otpBroadcastReceiver)
        }
        getOfferDetailsJob?.cancel()
    }


    override fun onResume() {
        super.onResume()
        // The registerReceiver overload taking flags exists from API 26. RECEIVER_NOT_EXPORTED
        // keeps the receiver from getting broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                otpBroadcastReceiver,
                IntentFilter("BROADCAST_OTP"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // Shows the avatar cached in Preferences at once; a fresh image replaces it when
        // profileVM.imageUrl emits.
        loadLocalProfileImage()


    }

    private fun onBackPress() {
        onBackPress {
            // While the switch-number card is open, back only closes the card; otherwise closeApp
            // decides.
            if (binding.switchNumberLayout.root.isVisible) {
                showSwitchNumberCard(false)
            } else {
                closeApp()
            }
        }
    }

    private fun closeApp() {
        // An open offer-details sheet is dismissed first; only with no sheet showing does back ask
        // to finish the activity.
        if (offerDetailsBottomSheet?.isShowing == true) {
            offerDetailsBottomSheet?.dismiss()
        } else {
            openConfirmationDialog(
                getString(R.string.are_you_sure_you_want_to_close_the_app),
                onAccept = {
                    requireActivity().finish()
                })
        }
    }


    private fun showCorpLogin() {
        CorpUtils.showCorpLogin(childFragmentManager, lifecycleScope, requireContext(), null)

    }

    /**
     * Called on every viewModel.userInfo emission. A null value changes nothing, so the header
     * keeps its last state.
     */
    fun updateItems(userInfo: CustomerInfo?) {
        userInfo?.let {
            setUpHeader()
            // The bottom bar is refreshed with the current loading flag, treating a null flag as
            // not loading.
            val isLoading = viewModel.loading.value == true
            (requireActivity() as MainActivity).refreshBottomNav(isLoading)

            if (header1MobileImage != ThemeUtil.getDefaultTheme().header1MobileImage) {
                ThemeUtil.setThemeGradientBackground(
                    binding.toolbarContainer.backgroundImage
                )

                ThemeUtil.setThemeGradientBackground(
                    binding.toolbarContainer.fullBackgroundImage
                )

                header1MobileImage = ThemeUtil.getDefaultTheme().header1MobileImage
            }

            // apiCAll is set to true before the request, so the popup request is made at most once
            // while that flag stays true. It also needs the customer's hasPopup and
            // Preferences.didCAll.
            if (userInfo.hasPopup && Preferences.didCAll && !Preferences.apiCAll) {
                Preferences.apiCAll = true
                viewModelPopup.popupAPICAll(Preferences.trigger)
            }
            Log.d("toolbarContainer","" +userInfo)
            // Shows firstName, falling back to name when firstName is empty, but only if showName
            // is set; otherwise a generic greeting.
            binding.toolbarContainer.tvName.text = if (userInfo.showName) userInfo.firstName.ifEmpty { userInfo.name } else getString(R.string.dear_customer)
            // A label longer than 19 characters is replaced by the first 16 characters of
            // userInfo.name plus three dots. For example, a 25-character name is shown as 16 + 3 =
            // 19 characters.
            if (binding.toolbarContainer.tvName.text.length > 19){
                binding.toolbarContainer.tvName.text = userInfo.name.take(16) + "..."
            }
            binding.appbar.visibility = View.VISIBLE

            profileVM.fetchProfileImage()

            // The stored full name follows the same showName rule, with a fixed fallback word.
            Preferences.fullName = if (userInfo.showName) userInfo.name else "Customer"
            // SOHO numbers are shown as stored; all other customer types go through
            // toDisplayMsisdn.
            binding.toolbarContainer.topLayout.numbersSpinner.text =
                if (Preferences.isSohoCustomerType) {
                    Preferences.msisdn
                } else {
                    Preferences.msisdn.toDisplayMsisdn()
                }
        }

    }

    private fun observeData() {

        notificationsVM.count.observe(viewLifecycleOwner) { count ->
            updateNotifications(count)

        }

        // Receives the id from pingTraceRouteGetId, which is started by a pending route in
        // initAdapter or by a popup route. It then opens the fixed-line internet test with that
        // id.
        viewModel.idResponse.observe(viewLifecycleOwner) { response ->
            val bundle = Bundle().apply {
                putSerializable("internetTestId", response)
            }
            navigateNestedDestination(
                R.navigation.nav_services,
                R.id.nav_paltel_internet_fixed,
                bundle
            )
            // Clears the pending route only after the test opens, so initAdapter does not request
            // the id again on the next customer-info emission.
            Preferences.routeId = -1
        }

        // showErrorMessage acknowledges each error through onErrorShown.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showErrorMessage(error)


        }

        profileVM.imageUrl.observe(viewLifecycleOwner) { base64 ->
            loadProfileImage(base64)
        }

        // viewModel.userInfo only drives the header. The section list is built from
        // userVM.userInfo below, so the two streams update different parts of the screen.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            updateItems(userInfo)
        }
        viewModel.offers.observe(viewLifecycleOwner) { hotOffers ->
            setOffers(hotOffers)
        }
        userVM.userInfo.observe(viewLifecycleOwner) {
            initAdapter(it)
        }
        // setLoading toggles the skeletons, the header and the bottom blur.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }
        viewModelPopup.result.observe(viewLifecycleOwner) {
            popupData(it)
        }
        viewModel.switchLoading.observe(viewLifecycleOwner) {
            setSwitchLoading(it)
        }
        // A successful switch reloads all data for the new number.
        viewModel.successfullySwitchNumber.observe(viewLifecycleOwner) {
            switchSuccess(it)
        }
        viewModel.switchNumbers.observe(viewLifecycleOwner) {
            initSwitchNumberAdapter(it)
        }
        // Opens the PIN dialog once an OTP has been sent to the chosen number.
        viewModel.otpSentNumber.observe(viewLifecycleOwner) {
            showSwitchVerifyDialog(it)
        }
        viewModel.showSwitchNumberCard.observe(viewLifecycleOwner) {
            showSwitchNumberCard(it)
        }
        // Opens offer details for the offer returned by the popup view model.
        viewModelPopup.resultGetOffers.observe(viewLifecycleOwner) { offer ->
            OfferDetailsFragment().setOnCloseParentBottomSheet {
                offerDetailsBottomSheet?.close()
            }
            navigateToOfferDetails(
                OfferDetailsFragment.newArgs(offer)
            )
        }

        // Adds the Tawjihi results section when results are available.
        viewModel.tawjihiResultAvailability.observe(viewLifecycleOwner) {
            addTawjihiSection(it)
        }

    }

    /**
     * Does nothing while the customer has tawjehiRegistration set, because initJawwalAdapter has
     * already placed the registration variant of this section.
     */
    fun addTawjihiSection(result: ResponseData<String>) {

        if (viewModel.userInfo.value?.tawjehiRegistration == true) {
            return
        }
        if (result.result == true) {
            // create the tawjihi section
            val tawjihiSection = TawjihiSection(
                navigateTo = R.id.nav_tawjihi_results
            )
            // Before any build, sections is null and the result is ignored. Both builds always add
            // the offers skeleton, and setOffers swaps it for the offers section, so a non-null
            // list holds at least one item and index 1 is valid. Example: [Balance, Bundles,
            // QuickAccess, OffersSkeleton] becomes [Balance, Tawjihi, Bundles, QuickAccess,
            // OffersSkeleton].
            sections?.let {
                // Removing the old entry first keeps a single Tawjihi section when availability is
                // reported more than once.
                it.removeAll { section -> section.sectionType == HomeSectionType.TAWJIHI }
                it.add(1, tawjihiSection)
                paltelHomeAdapter.submitList(it.toList())
                // Rebinds every row even when the list diff finds no change.
                paltelHomeAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun navigateToRamadanCampaign(
        campaignName: String,
        screenTitle: String
    ) {
        navigateNestedDestination(
            R.navigation.nav_ramadan_campaign, R.id.nav_new_ramadan_campaign,
            RamadanCampaignFragmentArgs(campaignName, screenTitle).toBundle()
        )
    }

    /**
     * A null value shows the skeleton rows again. Otherwise the layout is chosen by customer type:
     * Paltel or SOHO get bills and speed sections, everyone else gets balance and bundle sections.
     */
    fun initAdapter(homeData: CustomerInfo?) {
        if (homeData == null) {
            addSkeletonToRecyclerView()
        }

        homeData?.let {
            if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) {
                initPaltelAdapter(it)
            } else {
                initJawwalAdapter(it)
            }

            // -1 means no pending route. The internet-test route only asks for an id and is
            // cleared in the idResponse observer; any other route opens at once and is cleared
            // here.
            if (Preferences.routeId != -1) {
                if (Preferences.routeId == Routes.internetTest.routeId) {
                    viewModel.pingTraceRouteGetId()
                } else {
                    DirectionUtil.startDestinationBasedOnRoute(
                        requireContext(),
                        customerInfo = it,
                        bundle = null,
                        routeId = Preferences.routeId.toString()
                    )
                    Preferences.routeId = -1
                }
                Log.d("toString()", Preferences.routeId.toString())
            }
        }
    }

    /**
     * A null loading value is ignored, leaving the screen as it is.
     */
    fun setLoading(isLoading: Boolean?) {
        val isLoadingValue = isLoading ?: return

        // List scrolling inside the collapsing header is off while loading.
        binding.list.isNestedScrollingEnabled = !isLoadingValue
        binding.swipeRefresh.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.theme_secondary_color,
            R.color.colorAccent
        )

        // Trace: loading true with the number row visible saves true and hides the row. A second
        // true does not overwrite the saved value. Loading false then restores the row to visible.
        if (isLoadingValue) {
            val topLayout = binding.toolbarContainer.topLayout.root
            if (!isLoadingShown) isToolbarTopLayoutVisible = topLayout.isVisible
            topLayout.visible(false)
        }
        isLoadingShown = isLoadingValue

        if (!isLoadingValue) {
            // The pull-to-refresh spinner is stopped only when loading ends; a new load does not
            // start it.
            binding.swipeRefresh.isRefreshing = false
        }

        (requireActivity() as MainActivity).showBottomBlurBg(isLoadingValue)

        binding.headerSkeleton visible isLoadingValue
        binding.bottomNavbarSkeleton visible isLoadingValue
        with(binding.toolbarContainer) {
            imageCard visible !isLoadingValue
            tvGreeting visible !isLoadingValue
            greetingIcon visible !isLoadingValue
            tvName visible !isLoadingValue
            ivSearch visible !isLoadingValue
            ivNotification visible !isLoadingValue
            // The badge is hidden while loading. When loading ends, notifications are fetched
            // again, and their count observer decides whether the badge comes back.
            if (isLoadingValue) {
                notificationCount visible false
            } else {
                notificationsVM.getNotifications(true)
            }
        }

        if (!isLoadingValue) {
            binding.toolbarContainer.topLayout.root.isVisible = isToolbarTopLayoutVisible
        }
    }

    /**
     * A null image becomes empty. The value is cached in Preferences, where loadLocalProfileImage
     * reads it on the next resume.
     */
    fun loadProfileImage(base64: String?) {
        val imageBase64 = base64.orEmpty()

        Preferences.profileImage = imageBase64
        setProfileImage(imageBase64)

    }

    fun showErrorMessage(error: String?) {
        error?.let {
            showMessage(it)

            viewModel.onErrorShown()
        }
    }

    /**
     * The default theme argument is read at call time through requireContext, so this must run
     * while the fragment is attached.
     */
    internal fun popupData(
        response: OfferDetails?,
        current: ThemeInfo = ThemeUtil.getCurrentTheme(requireContext())
    ) {
        response?.let {

            // Label rules: a non-empty buttonText wins; a subscribe offer gets "more details";
            // non-route content gets "details" only if it has a link, else an empty label; route
            // content gets "details".
            button = when {
                it.buttonText.isNullOrEmpty().not() -> it.buttonText
                it.subscribe -> getString(R.string.more_details)
                it.contentType != "route" -> if (it.link.isNullOrEmpty()) "" else getString(R.string.details)
                else -> getString(R.string.details)
            }.orEmpty()

            // Stores the offer icon on the theme object passed in, before the popup dialog is
            // built.
            current.popUpIcon = it.icon.toString()
            OfferDetailsFragment().setOnCloseParentBottomSheet {
                offerDetailsBottomSheet?.close()
            }

            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                dialogType = DialogType.POPUP,
                header = it.title,
                content = it.description.toString(),
                confirmText = button,
                price = it.price.toString(),
                onClickConfirm = ClickListener {
                    // The action is chosen by the label. Only the more-details label opens offer
                    // details, so a subscribe offer always goes there, whatever its content type.
                    if (button == getString(R.string.more_details)) {
                        navigateToOfferDetails(
                            OfferDetailsFragment.newArgs(it)
                        )
                    } else if (it.contentType == "route") {
                        val routeId = it.routeId?.toInt()
                        // These routes are handled inside the app; any other route id goes to
                        // DirectionUtil together with the offer's campaign name and header.
                        if (routeId in listOf(
                                Routes.MAIN.routeId,
                                Routes.SERVICE.routeId,
                                Routes.MORE.routeId,
                                Routes.STORE.routeId,
                                Routes.CORPORATE.routeId,
                                Routes.PALTEL_RECONNECT_LINE.routeId,
                                Routes.internetTest.routeId
                            )
                        ) {
                            when (routeId) {
                                Routes.internetTest.routeId -> {
                                    viewModel.pingTraceRouteGetId()
                                }
                                Routes.PALTEL_RECONNECT_LINE.routeId -> {
                                    this@PaltelHomeFragment.onReconnectLineClick()
                                }
                                Routes.CORPORATE.routeId -> {
                                    showCorpLogin()
                                }
                                else -> {
                                    // Tab routes are handed to MainActivity.initTab through
                                    // Preferences.routeId.
                                    Preferences.routeId = it.routeId!!.toInt()
                                    (requireActivity() as MainActivity).initTab()
                                }

                            }
                        } else {
                            DirectionUtil.startDestinationBasedOnRoute(
                                requireContext(),
                                customerInfo = null,
                                bundle = null,
                                routeId = it.routeId.toString(),
                                args = bundleOf(
                                    "campaignName" to it.campaignName, "screenTitle" to it.header
                                )
                            )
                        }

                    } else {
                        // A non-route popup opens its link in a browser; with no link, the click
                        // only writes a debug log.
                        if (it.link.isNullOrEmpty().not()) {
                            openExternalBrowser(it.link.orEmpty(), requireContext())
                        } else {
                            Timber.d("aint no way man")
                        }
                    }

                },
                channelId = it.pmsChannelId
            )
        }
    }

    fun openExternalBrowser(link: String, context: Context) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent starts only if some activity can handle it; otherwise the click does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * A null count changes nothing. The badge is shown only for a count above zero while the
     * screen is not loading, and it always carries the count as text.
     */
    fun updateNotifications(count: Int?) {
        count?.let { count ->
            binding.toolbarContainer.notificationCount.apply {
                text = count.toString()
                val isLoading = viewModel.loading.value == true
                if (count > 0 && !isLoading) visible(true) else visible(false)
            }
        }

    }

    /**
     * Builds the Jawwal layout in this order: balance, Tawjihi registration, Ramadan campaign,
     * bundles, quick access, then the offers skeleton. Every part except the skeleton is added
     * only when its view-model data is present.
     */
    private fun initJawwalAdapter(
        homeData: CustomerInfo?,
    ) {
        val viewModel = this.viewModel

        homeData?.let {
            sections = mutableListOf()

            val balance = viewModel.balances
            if (balance != null) {
                sections?.add(BalanceSection(items = balance))
            }
            // Worked case: with a balance section the list has size 1, so the registration section
            // goes in at index 1; with no balance the list is empty and minOf gives index 0.
            if (it.tawjehiRegistration) {
                // Place after the balance section when there is one
                sections?.add(
                    minOf(1, sections?.size ?: 0),
                    TawjihiSection(navigateTo = R.id.nav_tawjihi_registration)
                )

            }

            val ramadan = viewModel.showCampaign
            // Added only when showCampaign is true; null or false adds no Ramadan section.
            if (ramadan != null && ramadan) {
                sections?.add(RamadanSection(items = ramadan))
            }


            val bundle = viewModel.bundles
            if (bundle != null) {
                sections?.add(BundlesSection(items = bundle))
            }
            val quickAccess = viewModel.quickAccessList
            if (quickAccess != null) {
                sections?.add(QuickAccessSection(quickAccess.toCollection(ArrayList())))
            }
            // The placeholder stays last until setOffers replaces it with the real offers section.
            sections?.add(OffersSkeletonSection())
            val currentList = sections ?: return
            paltelHomeAdapter.submitList(currentList.toList())
            paltelHomeAdapter.notifyDataSetChanged()
            // show tawjihi section if results are available
            viewModel.getResultAvailability()
        }
    }


    /**
     * Builds the fixed-line layout in this order: bills, one speed section, an extra section for
     * SOHO, quick access, then the offers skeleton.
     */
    private fun initPaltelAdapter(homeData: CustomerInfo?) {
        homeData?.let {
            sections = mutableListOf()
            // Every bill copies the customer-level reconnect flag, numbers and due amounts. With
            // null bills a single empty bill is shown instead, still carrying the reconnect flag.
            val billList =
                it.bills?.map { bill ->
                    PaltelBill(
                        amount = bill.amount,
                        dueDate = bill.dueDate,
                        cycle = bill.cycle,
                        billNo = bill.billNo,
                        status = bill.status,
                        isAllowedToReconnect = homeData.isAllowedToReconnectPaltel,
                        numbers = homeData.numbers,
                        dueAmounts = homeData.dueAmountsPaltel.toString()
                    )
                } ?: listOf(
                    PaltelBill(
                        isAllowedToReconnect = homeData.isAllowedToReconnectPaltel,
                        isEmpty = true
                    )
                )
            sections?.add(
                BillsSection(bills = billList)
            )
            // With internet data: SpeedSection when usage.show is set, else SpeedNoUsageSection.
            // Without internet data: SpeedNoInternetSection if remaining minutes exist. With
            // neither, no speed section is added.
            homeData.internet?.let { internet ->
                if (internet.usage.show) {
                    sections?.add(
                        SpeedSection(
                            internet = internet,
                            remainingMinutes = homeData.remainingMinutes,
                        )
                    )
                } else {
                    sections?.add(
                        SpeedNoUsageSection(
                            internet = internet,
                            remainingMinutes = homeData.remainingMinutes,
                        )
                    )
                }
            } ?: homeData.remainingMinutes?.let { remainingMinutes ->
                sections?.add(
                    SpeedNoInternetSection(
                        remainingMinutes = remainingMinutes
                    )
                )
            }
            // SOHO customers also get this section, even when internet is null.
            if (Preferences.isSohoCustomerType) {
                sections?.add(
                    SpeedNoInternetNoUsageSection(
                        internet = homeData.internet
                    )
                )
            }


            val quickAccess = viewModel.quickAccessList
            if (quickAccess != null) {
                sections?.add(QuickAccessSection(quickAccess))
            }
            sections?.add(OffersSkeletonSection())
            val currentList = sections ?: return
            paltelHomeAdapter.submitList(currentList.toList())
            paltelHomeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks run in this order: Ramadan item, tab routes, corporate login, reconnect or
     * connect-line, then the inactive-account gate before any other navigation.
     */
    override fun onQuickAccessClick(item: QuickAccessItem) {

        if (item.isRamadan) {
            // Ramadan items only start the send-balance check on the fragment-scoped view model;
            // nothing is navigated here.
            viewModelpaltel.checkIsAllowedToSendBalance()
        }  else if (item.routeId in listOf(
                Routes.MAIN.routeId,
                Routes.SERVICE.routeId,
                Routes.MORE.routeId,
                Routes.STORE.routeId
            )) {
            // Tab routes are handed to MainActivity.initTab through Preferences.routeId.
            Preferences.routeId = item.routeId
            (requireActivity() as MainActivity).initTab()
        } else if (item.routeId == Routes.CORPORATE.routeId) {
            showCorpLogin()
        } else {
            if (item.routeId in listOf(
                    Routes.PALTEL_RECONNECT_LINE.routeId,
                    Routes.CONNECT_YOUR_LINE.routeId
                )
            ) {
                // Both reconnect routes go through onReconnectLineClick, which picks a sheet or a
                // screen by customer type.
                this@PaltelHomeFragment.onReconnectLineClick()
                return
            }

            fun showInActiveDialog() {
                Utils.showDialog(
                    childFragmentManager = childFragmentManager,
                    dialogKey = "PUSH_NOT",
                    dialogType = DialogType.CONFIRMATION,
                    header = "",
                    content = getString(R.string.not_active),
                    confirmText = getString(R.string.great),
                    onClickConfirm = ClickListener {},
                    theme = Theme.DEFAULT
                )
            }

            // Only a Paltel or SOHO customer whose info has isActive equal to false is blocked,
            // and only for routes outside this allow list. If the customer info is not loaded yet,
            // the check is false and navigation goes ahead.
            if (Preferences.isPaltelOrSohoCustomerType && (userVM.userInfoValue?.isActive == false)
                && !item.routeId.equals(Routes.PALTEL_BOOK.routeId) && !item.routeId.equals(Routes.TROUBLE_TICKET.routeId)
                && !item.routeId.equals(Routes.ORDER_TRACKING.routeId) && !item.routeId.equals(Routes.SETTINGS.routeId)
                && !item.routeId.equals(Routes.PAY_BILLS.routeId) && !item.routeId.equals(Routes.SERVICE.routeId) && !item.routeId.equals(Routes.PLAN_DETAILS.routeId)
                && !item.routeId.equals(Routes.PALTEL_REMAINING_MINUTES.routeId) && !item.routeId.equals(Routes.ALL_OFFER.routeId)
                && !item.routeId.equals(Routes.NOTIFICATIONS.routeId) && !item.routeId.equals(Routes.CALL_US.routeId)
                && !item.routeId.equals(Routes.SHOWROOMS.routeId) && !item.routeId.equals(Routes.FAQ.routeId) && !item.routeId.equals(Routes.RATING.routeId)
                && !item.routeId.equals(Routes.VIDEOCHAT_SIGN_LANGUAGE.routeId) && !item.routeId.equals(
                    Routes.VIDEOCHAT.routeId)
                && !item.routeId.equals(Routes.ONLINE_CHAT.routeId) && !item.routeId.equals(Routes.ABOUT.routeId)
                && !item.routeId.equals(Routes.SHARE.routeId) && !item.routeId.equals(Routes.TERMS.routeId)
                && !item.routeId.equals(Routes.JAWWALAPPS.routeId) && !item.routeId.equals(Routes.SUPPORT_HELP.routeId)
                && !item.routeId.equals(Routes.PALTEL_RECONNECT_LINE.routeId) && !item.routeId.equals(Routes.STORE.routeId)
                && !item.routeId.equals(Routes.MORE.routeId) && !item.routeId.equals(Routes.PROFILE.routeId)
            ) {
                showInActiveDialog()
            } else {
                DirectionUtil.startDestinationBasedOnRoute(
                    requireContext(),
                    customerInfo = userVM.userInfoValue,
                    bundle = null,
                    routeId = item.routeId.toString()
                )
            }

        }
    }

    override fun onQuickAccessCustomizeClick() {
        // A null or empty quick-access list opens no sheet. The sheet's fragment closes it through
        // the callback it is given.
        if (viewModel.quickAccessList.isNullOrEmpty()) return
        val quickAccessList = viewModel.quickAccessList ?: return
        quickAccessBottomSheet = BottomSheet.show(
            childFragmentManager,
            title = getString(R.string.quick_access_customize),
            fragment = QuickAccessCustomizeFragment(quickAccessList) {
                quickAccessBottomSheet?.close()
            },
            this
        )
    }

    /**
     * Scrolls to the top even when no sections exist yet. Once sections is built, the skeleton and
     * any earlier offers section are replaced by one new offers section at the end. A null list
     * gives an empty offers section.
     */
    fun setOffers(hotOffers: List<Offer>?) {
        scrollToTop()
        val currentList = sections ?: return

        // Example: [Bills, Speed, QuickAccess, OffersSkeleton] becomes [Bills, Speed, QuickAccess,
        // HotOffers], and a second call replaces HotOffers in place.
        currentList.removeAll { it.sectionType == HomeSectionType.OFFERS_SKELETON }
        currentList.removeAll { it.sectionType == HomeSectionType.OFFERS }
        val hotOffersSection = HotOffersSection(
            items = hotOffers.orEmpty(),
        )
        currentList.add(hotOffersSection)
        paltelHomeAdapter.submitList(currentList.toList())
        paltelHomeAdapter.notifyDataSetChanged()
        // The offers arriving marks the end of the home load, so the matching trace stops here.
        stopPerformanceMonitoring()
    }


    /**
     * The trace name depends on customer type and viewModel.fromRefresh; the refresh names match
     * those started by startPerformanceMonitoring.
     */
    private fun stopPerformanceMonitoring() {
        if (Preferences.isPaltelCustomer) {
            if (viewModel.fromRefresh) {
                PerformanceMonitoringUtil.stopTrace("android_paltel_home_refresh")
            } else {
                PerformanceMonitoringUtil.stopTrace("android_paltel_logged_in_open_app")

            }

        } else {
            if (viewModel.fromRefresh)
                PerformanceMonitoringUtil.stopTrace("android_jawwal_home_refresh")
            else PerformanceMonitoringUtil.stopTrace("android_jawwal_logged_in_open_app")
        }
    }


    override fun initViews() {
        binding.toolbarContainer.ivSearch.setOnClickListener {
            navigateNestedDestination(R.navigation.nav_main, R.id.nav_search)
        }
        binding.toolbarContainer.ivNotification.setOnClickListener {
            // Posts null to the notification result before opening the notifications screen.
            notificationsVM._notificationResult.postValue(null)
            navigateNestedDestination(R.navigation.nav_main, R.id.nav_notifications)
        }
        binding.toolbarContainer.tvGreeting.setOnClickListener {

            // The greeting, the name and the avatar each open the profile with the loaded customer
            // info; before that info is loaded, taps do nothing.
            userVM.userInfoValue?.let { userInfo ->
                val bundle = Bundle().apply {
                    putSerializable("customerInfo", userInfo)
                }
                navigateNestedDestination(R.navigation.nav_profile, R.id.nav_profile, bundle)
            }
        }
        binding.toolbarContainer.tvName.setOnClickListener {

            userVM.userInfoValue?.let { userInfo ->
                val bundle = Bundle().apply {
                    putSerializable("customerInfo", userInfo)
                }
                navigateNestedDestination(R.navigation.nav_profile, R.id.nav_profile, bundle)
            }
        }
        binding.toolbarContainer.image.setOnClickListener {

            userVM.userInfoValue?.let { userInfo ->
                val bundle = Bundle().apply {
                    putSerializable("customerInfo", userInfo)
                }
                navigateNestedDestination(R.navigation.nav_profile, R.id.nav_profile, bundle)
            }
        }
        binding.toolbarContainer.topLayout.numbersSpinner.setOnClickListener {
            onSwitchNumberDropdownClick()
        }
        binding.toolbarContainer.topLayout.dropDown.setOnClickListener {
            onSwitchNumberDropdownClick()
        }
        binding.toolbarContainer.topLayout.planDetails.setOnClickListener {
            onBillPlanDetailsClick()
        }
        binding.blurBg.setOnClickListener {
            showSwitchNumberCard(false)
        }

        // The adapter is attached here and the skeleton rows show until customer info arrives.
        binding.list.adapter = paltelHomeAdapter
        binding.list visible true
        addSkeletonToRecyclerView()
    }

    private fun addSkeletonToRecyclerView() {

        // Placeholder rows for balance, quick access, a large card and offers.
        val skeletonList = listOf<SkeletonHomeSection>(
            BalanceSkeletonSection(),
            QuickAccessSkeletonSection(),
            LargeCardSkeletonSection(),
            OffersSkeletonSection()
        )
        paltelHomeAdapter.submitList(skeletonList)
        paltelHomeAdapter.notifyDataSetChanged()
    }

    private fun loadLocalProfileImage() {
        val currentProfileImage = Preferences.profileImage

        // Falls back to the default avatar drawable for an image that is not loaded.
        binding.toolbarContainer.image.loadImageBase64(
            currentProfileImage,
            ResourcesCompat.getDrawable(this.resources, R.drawable.ic_default_avatar, null),
            CenterCrop(), 12
        )
    }

    private fun setProfileImage(base64: String) {

        lifecycleScope.launch {
            binding.toolbarContainer.image.loadImageBase64(
                base64,
                ResourcesCompat.getDrawable(this@PaltelHomeFragment.resources, R.drawable.ic_default_avatar, null),
                CenterCrop(), 12
            )
        }

    }

    /**
     * The route id is ignored; a pull always reloads all data with the refresh flag set and starts
     * the refresh trace.
     */
    override fun onRefresh(routId: String) {
        viewModel.getAllData(true)
        startPerformanceMonitoring()
    }

    private fun startPerformanceMonitoring() {
        if (Preferences.isPaltelCustomer) {
            PerformanceMonitoringUtil.startTrace("android_paltel_home_refresh")
        } else {
            PerformanceMonitoringUtil.startTrace("android_jawwal_home_refresh")

        }
    }

    override fun router(): Routes = Routes.MAIN

    private fun setUpHeader() {
        binding.toolbarContainer.greetingIcon.setImageDrawable(
            Utils.getGreetingIcon(
                requireContext()
            )
        )
        binding.toolbarContainer.tvGreeting.text = Utils.getGreetingMessage(requireContext())
        // Creates a CollapsingHeaderManager for the current binding each time the header is set
        // up.
        CollapsingHeaderManager(binding)

    }

    private fun showMessage(error: String) {
        showMessageDialog(error)
    }

    /**
     * BILL opens the bills screen with its due amounts; BALANCE opens recharge with the main
     * account value, or 0.0 when no balance is present; HASALEH does nothing.
     */
    override fun onBalanceClicked(balance: BalanceDataItem) {
        when (balance.balanceType) {
            BalanceType.BILL -> {
                openBills(balance.dueAmounts)
            }

            BalanceType.BALANCE -> {
                openRechargeBalance(balance.balance?.mainAccountValue ?: 0.0)
            }

            BalanceType.HASALEH -> {
            }
        }

    }

    private fun openRechargeBalance(balance: Double) {
        // Opens recharge only when customer info is loaded; that info also supplies the payment
        // type.
        userVM.userInfoValue?.let { _ ->
            val bundle = RechargeBalanceFragment.navigateArgs(
                balance,
                userVM.userInfoValue?.customerPaymentType
            )
            navigateNestedDestination(
                R.navigation.nav_program,
                R.id.nav_recharge_balance,
                bundle
            )
        }
    }

    private fun openBills(dueAmounts: Float) {
        val bundle = Bundle().apply {
            // The bills screen receives the total due amount under this key.
            putFloat("total_due_bills", dueAmounts)
        }

        navigateNestedDestination(R.navigation.nav_bills, R.id.nav_bill, bundle)
    }

    override fun onBundleClicked(bundle: BundleTypeItem, bundles: List<BundleTypeItem>) {
        // Passes the tapped bundle together with the full bundle list to the details screen.
        val bundle = BundleDetailsFragment.newArgs(bundle = bundle, bundles.toTypedArray())
        navigateNestedDestination(
            R.navigation.nav_program,
            R.id.nav_bundle_details,
            bundle
        )
    }

    override fun onOfferClicked(offer: Offer?) {
        // Taps are ignored while an offer-details request is still running.
        if (getOfferDetailsJob?.isActive == true) return
        offer?.apply {
            when {
                // handle ramadan campaign.
                isRamadanCampaign() -> {
                    // Missing campaign name or header are passed as empty strings.
                    navigateToRamadanCampaign(campaignName ?: "", header ?: "")
                }
                // handle campaign banner click.
                isCampaign() -> {
                    // Campaign banners open offer details by campaign name only; normal offers are
                    // mapped to full OfferDetails first.
                    OfferDetailsFragment.newArgs(
                        campaignName = campaignName,
                    ).also { navigateToOfferDetails(it) }
                }
                // handle normal offers.
                else -> {
                    navigateToOfferDetails(
                        OfferDetailsFragment.newArgs(
                            offerDetails = OfferMapper.toOfferDetails(
                                this,
                            )
                        )
                    )
                }
            }
        }
    }

    private fun navigateToOfferDetails(args: Bundle?) {
        navigateNestedDestination(R.navigation.nav_program, R.id.nav_offer_details, args)
    }

    override fun onAllOfferClicked() {
        navigateNestedDestination(R.navigation.nav_program, R.id.nav_all_offers)
    }

    override fun onBalanceHistoryClick() {
        navigateNestedDestination(R.navigation.nav_services, R.id.nav_services_Balance_history)
    }

    override fun onBillPlanDetailsClick() {
        navigateNestedDestination(R.navigation.nav_program, R.id.nav_program_details_index)
    }

    /**
     * A null value is ignored. Customer type is written to Preferences before the data is cleared
     * and fetched again, so the rebuilt list picks the layout for the new number.
     */
    fun switchSuccess(number: SwitchNumber?) {
        number?.let {
            if (switchVerifyDialog?.isAdded == true) {
                switchVerifyDialog?.dismiss()
            }
            showSwitchNumberCard(false)

            Preferences.isPaltelCustomer = it.isPaltelCustomer
            Preferences.customerType = it.customerType

            viewModel.clearData()
            viewModel.getAllData()

            // Clears the LiveData, so observers attached later do not repeat the switch.
            viewModel.emptySuccessfullySwitchNumber()
            // Reloads the avatar from the Preferences cache for the new number.
            loadLocalProfileImage()
        }
    }

    fun setSwitchLoading(loading: Boolean?) {
        loading?.let {
            // The number list and the loading indicator are never shown together.
            binding.switchNumberLayout.loading visible it
            binding.switchNumberLayout.list visible !it

        }
    }

    override fun onSwitchNumberDropdownClick() {
        initSwitchNumberCard()
    }

    private fun showNoSwitchNumbers(show: Boolean) {
        binding.switchNumberLayout.noResult visible show
    }

    /**
     * Opens the card and hides any earlier empty-result message before new content loads.
     */
    private fun initSwitchNumberCard() = with(binding.switchNumberLayout) {
        showSwitchNumberCard(true)
        showNoSwitchNumbers(false)
        // Shows the switched number if one is set, otherwise the main number, formatted for
        // non-SOHO customers as in updateItems.
        currentNumber.text = if (Preferences.isSohoCustomerType) {
            Preferences.switchMsisdn.ifBlank {
                Preferences.msisdn
            }
        } else {
            Preferences.switchMsisdn.ifBlank {
                Preferences.msisdn
            }.toDisplayMsisdn()
        }

        topLayout.setOnClickListener {
            showSwitchNumberCard(false)
        }


        // With no switched number, the list comes from the server through getSwitchNumbers and the
        // switchNumbers observer.
        if (Preferences.switchMsisdn.isEmpty()) {
            viewModel.getSwitchNumbers()
        } else {
            // Already on a switched number: offer going back to the master number
            val switchNumbers = listOf(
                SwitchNumber(
                    getString(R.string.back_to_master),
                    SwitchNumberStatus.BACK_TO_MASTER.value,
                    isPaltelCustomer = Preferences.isMasterPaltelCustomer
                )
            )
            initSwitchNumberAdapter(switchNumbers)
        }
    }

    /**
     * A null list shows the no-result message; a non-null list gets a fresh adapter each time.
     */
    fun initSwitchNumberAdapter(list: List<SwitchNumber>?) {
        if (list != null) {
            switchNumbersAdapter = SwitchNumbersAdapter(this, list)
            binding.switchNumberLayout.list.adapter = switchNumbersAdapter


        } else {
            showNoSwitchNumbers(true)
        }
    }

    /**
     * A null value is ignored. Showing the card blurs the root view and shows the tap-to-close
     * overlay and the bottom blur; hiding reverses all three.
     */
    fun showSwitchNumberCard(show: Boolean?) {
        show?.let {
            binding.switchNumberLayout.root visible it
            ThemeUtil.setThemeSecondaryBackground(binding.switchNumberLayout.topLayout)
            if (it) {
                BlurUtil.addBlur(binding.root)
            } else {
                BlurUtil.removeBlur(binding.root)

            }
            binding.blurBg visible it

            (requireActivity() as MainActivity).showBottomBlurBg(it)
        }
    }

    fun showSwitchVerifyDialog(number: SwitchNumber?) {
        number?.let {
            // Builds a new dialog only when none is added. The dialog shares the view model's
            // error, loading, wrong-PIN and otp streams.
            if (switchVerifyDialog?.isAdded != true) {
                switchVerifyDialog = SendPinDialog(
                    confirmClick = { otp ->

                        viewModel.switchWithOtp(number, otp, switchVerifyDialog!!.getSavePin())
                    },
                    sendOtpAgain = {
                        viewModel.sendOtp(number)
                    },
                    isCancelable = true,
                    error = viewModel.error,
                    isWrongPin = viewModel.isWrongPin,
                    loading = viewModel.loading,
                    emptyIsWrongPin = viewModel::emptyIsWrongPin,
                    onErrorShown = viewModel::onErrorShown,
                    number = it.mobileNo.formatHiddenNumber(),
                    codeLabelText = if (it.isPaltelCustomer) {
                        // Paltel numbers get no custom code label; Jawwal numbers get the
                        // profile-OTP wording.
                        null
                    } else {
                        getString(R.string.enter_profile_otp_jawwal_number_dialog)
                    },
                    otp = viewModel.otp,
                    startRetrieveOtp = {
                        viewModel.startRetrieveOtp(requireActivity())
                    },
                    savable = true
                )
                switchVerifyDialog?.show(childFragmentManager)
            }
            // Always cleared after handling, so a later re-observe does not reopen the dialog.
            viewModel.emptyOtpSentNumber()
        }
    }

    override fun onSwitchNumberClick(number: SwitchNumber) {
        // Starts the switch; the view model follows with the OTP step and the success event.
        viewModel.switchToNumber(number)

    }

    override fun onReconnectLineClick() {

        // Fixed-line customers get the reconnect form in a bottom sheet; everyone else goes to the
        // connect-line screen.
        if (Preferences.isPaltelOrSohoCustomerType) {
            reconnectLineBottomSheet = BottomSheet.show(
                this.childFragmentManager,
                title = getString(R.string.reconnect_the_line),
                fragment = ReconnectLineFragment { reconnectLineBottomSheet?.dismiss() }
            )
        } else {
            navigateNestedDestination(
                R.navigation.nav_services, R.id.nav_connect_line
            )
        }

    }

    override fun onFiberMigrationClick() {
        navigateNestedDestination(R.navigation.nav_fiber_migration, R.id.nav_fiber_migration)
    }

    override fun onUpgradeSpeedClick() {
        // Only an explicit inactive flag blocks the speed upgrade; missing customer info lets
        // navigation go ahead.
        if (userVM.userInfoValue?.isActive == false)
            showMessage(getString(R.string.not_active))
        else
            navigateNestedDestination(R.navigation.nav_main, R.id.nav_speed_upgrade)
    }

    override fun onUsageClick() {
        navigateNestedDestination(R.navigation.nav_program, R.id.nav_usage)
    }

    override fun onTawjihiSectionClick(navigateTo: Int) {
        navigateNestedDestination(R.navigation.nav_tawjihi, navigateTo)
    }

    /**
     * Also expands the app bar, so the header is fully visible after new offers arrive.
     */
    private fun scrollToTop() = with(binding) {
        list.scrollToPosition(0)
        appbar.setExpanded(true)
    }
}
