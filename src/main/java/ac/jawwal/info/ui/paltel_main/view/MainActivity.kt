/*
 * Hosts the main screen, a four-tab bottom bar that swaps fragments into one container, and turns
 * launch intents, push-notification extras and deep links into navigation. onCreate and
 * onNewIntent classify each intent and send it to handleNotifications, handleDeepLink or the guest
 * Tawjihi handler; the first two do their work inside userVM.getUserInfo callbacks. A requested
 * tab is passed through Preferences.routeId and applied by initTab. A notification that needs a
 * number switch is parked in viewModel.notificationIntent and replayed once viewModel.loading
 * turns false. Corporate links stash their targets in CorpUtils and open its login, and
 * isRouteAllowed checks route roles from a bundled asset before most navigations.
 */
package ac.jawwal.info.ui.paltel_main.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.databinding.ActivityPaltelMainBinding
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.ui.main.estore.view.StoreFrameFragment
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.notifications.view.NotificationRamadanFragment
import ac.jawwal.info.ui.main.others.main.view.OthersFragment
import ac.jawwal.info.ui.main.others.order_tracking.view.OrderTrackingFragmentArgs
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.main.services.view.ServicesFragment
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.ui.paltel_main.adapter.PaltelBottomNavigationAdapter
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.home.view.PaltelHomeFragment
import ac.jawwal.info.ui.paltel_main.model.NavItem
import ac.jawwal.info.ui.ramadan_campaign.view.RamadanCampaignFragmentArgs
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.connectivity.ConnectivityObserver
import ac.jawwal.info.utils.connectivity.NetworkConnectivityObserver
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.widget.BottomSheet

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.application.internet.connections.and.capabilities.using.real_time.NetworkStatus
import com.application.internet.connections.and.capabilities.using.real_time.NetworkStatusHelper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.net.URLDecoder

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer

import timber.log.Timber

class MainActivity : BaseActivity() {

    /**
     * Scoped to this activity through viewModels(); its subAccount LiveData is observed in
     * observeData.
     */
    private val viewModelSub: SubAccountVM by viewModels()

    /**
     * Assigned from supportFragmentManager early in onCreate. The corporate login calls and
     * openRamadanBottomSheet use it, so it has to be set before any intent is handled.
     */
    internal lateinit var fragmentManager: FragmentManager
    private var bottomSheet: BottomSheet? = null
    private var offerDetailsBottomSheet: BottomSheet? = null
    private lateinit var adapter: PaltelBottomNavigationAdapter
    /**
     * Registered in registerHomeReceiver for local "change_tab" broadcasts.
     */
    lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var connectivityObserver: ConnectivityObserver


    /**
     * List order fixes each tab's position, and index 0 is home. onItemSelected, initTab's route
     * lookup and the span sizing in initAdapter all index into this list. Fragment instances are
     * created once here and reused by setCurrentFragment, except at position 0, which gets a new
     * home fragment on every selection.
     */
    private var items: MutableList<NavItem> = mutableListOf(
        NavItem(
            PaltelHomeFragment(),
            R.drawable.ic_paltel_home,
            R.string.menu_home,
            Routes.MAIN.routeId
        ),
        NavItem(
            ServicesFragment(),
            R.drawable.ic_paltel_services,
            R.string.menu_services,
            Routes.SERVICE.routeId
        ),
        NavItem(
            StoreFrameFragment(),
            R.drawable.ic_paltel_store,
            R.string.menu_store,
            Routes.STORE.routeId
        ),
        NavItem(
            OthersFragment(),
            R.drawable.ic_paltel_settigns,
            R.string.menu_others,
            Routes.MORE.routeId
        ),
    )

    private val viewModel: PaltelHomeVM by appViewModels()
    private val userVM: UserInfoVM by appViewModels()

    private lateinit var binding: ActivityPaltelMainBinding
    override fun onNewIntent(intent: Intent?) {

        Timber.d("new intent received")
        super.onNewIntent(intent)

        Timber.d("onCreateMainActivity: new intent ${intent != null}")
        // Dispatch order matters. A logged-in user gets the notification path, and an Uber deep
        // link gets it even when logged out. A logged-out Tawjihi results push goes to the guest
        // handler, and anything else is treated as a deep link. Unlike onCreate, this path does
        // not call viewModel.getAllData first.
        intent?.let {
            if (Preferences.isLogged())
                handleNotifications(it)
            else if (isUberDeepLink(intent))
                handleNotifications(it)
            else if (isGuestTawjihiNotification(it))
                handleGuestTawjihiNotification(intent)
            else
                handleDeepLink(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaltelMainBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)


        // Set before initAdapter and intent handling, since both reach code that uses
        // fragmentManager.
        fragmentManager = supportFragmentManager

        // initAdapter selects position 0, so home is shown before any intent-driven navigation
        // runs.
        initAdapter()
        observeData()


        if (networkStatusHelper == null){
            networkStatusHelper = NetworkStatusHelper(this)
        }

        registerHomeReceiver()

        Timber.d("onCreateMainActivity: create ${intent != null}")

        // Uber links are checked before login status, so they reach handleNotifications whether or
        // not the user is logged in. A logged-in launch starts viewModel.getAllData before
        // handling the notification.
        intent?.let {
            when {
                isUberDeepLink(intent) -> handleNotifications(it)
                Preferences.isLogged() -> {
                    this.viewModel.getAllData()
                    handleNotifications(it)
                }
                isGuestTawjihiNotification(intent) -> this.handleGuestTawjihiNotification(it)
                else -> {
                    if (!Preferences.isLogged())
                        handleDeepLink(intent)
                }
            }

        }

        // Replays a notification parked by handleNotifications while a number switch or return to
        // master is running. When loading reports false, the saved intent goes through
        // handleNotifications again and is then cleared, so it is handled once. A null loading
        // value is ignored.
        viewModel.loading.observe(this) {
            if (it != null && !it) {
                viewModel.notificationIntent?.let { intent ->
                    handleNotifications(intent)
                    viewModel.notificationIntent = null
                }
            }
        }

        initConnectivityObserver()
    }

    private fun initConnectivityObserver() {

        // The flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed. On Connect it shows the restored-connection snackbar and refreshes user info.
        // It also re-registers the FCM token when the NeedRegisterFCN preference is true. Every
        // other status shows the no-connection snackbar.
        connectivityObserver = NetworkConnectivityObserver(applicationContext)
        connectivityObserver.observe().onEach { status ->
            when (status) {
                ConnectivityObserver.Status.Connect -> {
                    val snackBar =
                        Snackbar.make(
                            binding.paltelHomeNavHost,
                            R.string.connect_internet_connection,
                            Snackbar.LENGTH_LONG
                        )
                    snackBar.show()
                    userVM.getUserInfo(true)
                    if (SharedPreferencesUtils.getBoolean(snackBar.context, "NeedRegisterFCN", false)){
                        viewModel.registerFCMToken(snackBar.context)
                    }
                }
                else -> {
                    Snackbar.make(
                        binding.paltelHomeNavHost,
                        R.string.error_internet_connection,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun isGuestTawjihiNotification(intent: Intent): Boolean {
        val destination = intent.getStringExtra("Action")
        // Compares the raw Action string exactly, without the space stripping done in
        // handleGuestTawjihiNotification. It is only true when the user is logged out.
        return (destination == Routes.TAWJIHI_RESULTS.routeId.toString() && !Preferences.isLogged())
    }

    private fun isUberDeepLink(intent: Intent?) : Boolean{
        // No data URI means this is not a deep link. The route is taken from the last "#/" with
        // the "#" dropped, so "...#/abc?x=1" gives "/abc?x=1". If there is no "#/", lastIndexOf
        // returns -1 and the whole URI is matched against Routes.
        val deepLinkUri = intent?.data?.toString() ?: return false
        val route = deepLinkUri.substring(deepLinkUri.lastIndexOf("#/") + 1)
        Routes.getRouteByPath(route)?.let {
            return it == Routes.UBER
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // ADJUST_NOTHING stops the window from resizing or panning for the soft keyboard. initTab
        // then applies any tab that was requested while the activity was in the background.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initTab()
    }

    fun initTab() {
        BindingAdapters.visible(binding.bottomAppbarLayout, true)
        Log.d("abber", Preferences.routeId.toString())
        // -1 means no tab is pending. The stored id is cleared only when it matches one of the
        // four tabs, which selects that tab's position and stops later resumes from reselecting
        // it. An id that matches no tab stays stored.
        if (Preferences.routeId != -1) {
            val index = items.indexOfFirst { Preferences.routeId == it.routId }

            if(index != -1) {
                onItemSelected(items.indexOfFirst { Preferences.routeId == it.routId })
                Preferences.routeId = -1
            }

        }

    }

    private fun registerHomeReceiver() {

        try {
            // Any exception thrown while registering is caught and only logged, so onCreate
            // continues.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver, IntentFilter("change_tab"))
            Log.i("testasaasasasas", "" + intent.getIntExtra("name", 1))
            Log.i("testasaasasasasasssasasas", "" + this)

        } catch (ex: Exception) {
            Log.i("exception", "" + ex.message)
        }
    }


    private fun handleGuestTawjihiNotification(intent: Intent) {
        val destination = intent.getStringExtra("Action")
        val remoteMessageRemoteSubs = intent.getStringExtra("Results")
        Timber.d("remoteMessageData3: $destination, $remoteMessageRemoteSubs")
        destination?.let {
            // Spaces are removed before parsing, so "1 2" becomes 12. A non-numeric Action gives
            // null and the method does nothing. The Results extra is parsed by Gson as a JSON list
            // of SubscriptionsData and passed as an array to the Tawjihi results destination.
            val action = it.replace(" ", "").toIntOrNull()
            if (action == Routes.TAWJIHI_RESULTS.routeId) {
                val listType = object : TypeToken<List<SubscriptionsData>>() {}.type

                val results = Gson().fromJson<List<SubscriptionsData>>(
                    remoteMessageRemoteSubs,
                    listType
                )
                navigateNestedDestination(
                    R.navigation.nav_tawjihi,
                    R.id.nav_tawjihi_results,
                    bundleOf("results" to results.toTypedArray())
                )
                // Closes this activity right after the navigation call.
                finish()
            }
        }
    }

    private fun handleNotifications(
        intent: Intent
    ) {
        // All work runs in the callback given to userVM.getUserInfo. An intent with no Action
        // extra is not treated as a push payload and goes to handleDeepLink.
        userVM.getUserInfo {
            var destination = intent.getStringExtra("Action")
            val remoteMessageRemoteSubs = intent.getStringExtra("Results")
            val destinationNumber = intent.getStringExtra("destination")
            val isFixedNumber = intent.getStringExtra("isFixedLine")?.toBoolean() ?: false
            val notificationMsg = intent.getStringExtra("gcm.notification.body")
            val notificationTitle = intent.getStringExtra("gcm.notification.title")
            val remoteMessageCampaignName = intent.getStringExtra("campaignName")
            val remoteMessageHeader = intent.getStringExtra("header")
            val offerId = intent.getStringExtra("offerId")

            Timber.d("remoteMessageData2: $destination, $destinationNumber, $isFixedNumber $remoteMessageRemoteSubs, $remoteMessageCampaignName, $remoteMessageHeader, $offerId")

            if (destination == null) {
                handleDeepLink(intent)
                return@getUserInfo
            }

            // A blank switchMsisdn means the master number is active. On master with a destination
            // number, the intent is parked and the app switches to that number without OTP. On
            // master without one, any parked intent is cleared and handling continues. On a
            // switched number with no destination, the intent is parked and the app goes back to
            // master. On a switched number, handling continues only if it equals the destination.
            // Parked intents are replayed by the loading observer in onCreate.
            val isMasterLogged = Preferences.switchMsisdn.isBlank()
            Timber.d("isMasterLogged: $isMasterLogged")
            if (isMasterLogged) {
                if (destinationNumber != null) {
                    viewModel.notificationIntent = intent
                    viewModel.switchToNumber(
                        number = SwitchNumber(
                            serialNumber = destinationNumber,
                            status = SwitchNumberStatus.ALLOWED_WITHOUT_OTP.value,
                            customerType = if (isFixedNumber) InfoCustomerType.PALTEL.value else InfoCustomerType.JAWWAL.value,
                            isPaltelCustomer = isFixedNumber
                        ), fromNotification = true
                    )
                    return@getUserInfo
                } else {
                    viewModel.notificationIntent = null
                }
            } else {
                if (destinationNumber == null) {
                    viewModel.notificationIntent = intent
                    viewModel.backToMaster()
                    return@getUserInfo
                } else {
                    Timber.d("switchMsisdn: ${Preferences.switchMsisdn}")
                    if (destinationNumber != Preferences.switchMsisdn) {
                        return@getUserInfo
                    }
                }
            }
            // Spaces are stripped here and again below before parsing. A non-numeric Action maps
            // to -1, matches none of the named routes and goes to DirectionUtil as the stripped
            // string.
            if (destination.contains(" ")) {
                destination = destination.replace(" ", "")
            }
            destination?.let { id ->
                Preferences.isPaltelCustomer()
                // A notification_read analytics event carrying the message body is sent for every
                // notification that reaches this point.
                AnalyticsUtil.submitAnalytics(
                    AnalyticsMapper.mapNotificationToBundle(
                        "notification_read",
                        "read",
                        notificationMsg
                    )
                )
                val routeId = id.replace(" ", "").toIntOrNull() ?: -1
                if (routeId == Routes.MAIN.routeId
                    || routeId == Routes.SERVICE.routeId
                    || routeId == Routes.MORE.routeId
                    || routeId == Routes.STORE.routeId
                ) {

                    // Tab routes are only stored here. The tab actually switches the next time
                    // initTab runs, for example in onResume.
                    Preferences.routeId = routeId


                } else if (routeId == Routes.RAMADAN_NOTIFICATION.routeId)
                    openRamadanBottomSheet(notificationTitle)
                else if (routeId == Routes.internetTest.routeId)
                    // The internet-test route starts the ping and trace-route flow in the view
                    // model.
                    viewModel.pingTraceRouteGetId()
                else if (routeId == Routes.TAWJIHI_RESULTS.routeId) {

                    val listType = object : TypeToken<List<SubscriptionsData>>() {}.type

                    val results = Gson().fromJson<List<SubscriptionsData>>(
                        remoteMessageRemoteSubs,
                        listType
                    )
                    navigateNestedDestination(
                        R.navigation.nav_tawjihi,
                        R.id.nav_tawjihi_results,
                        bundleOf("results" to results.toTypedArray())
                    )
                } else {
                    // Any other route id is passed as a string, together with the current user
                    // info and bundles, to DirectionUtil.
                    DirectionUtil.startDestinationBasedOnRoute(
                        this, userVM.userInfo.value, viewModel.bundles, id
                    )
                }
            }
        }
    }

    internal fun openRamadanBottomSheet(title: String?) {
        // Shows NotificationRamadanFragment in a bottom sheet under the notification title, tagged
        // "notificationsRamadan".
        BottomSheet.show(
            fragmentManager,
            title,
            NotificationRamadanFragment(),
            null,
            null,
            tag = "notificationsRamadan"
        )
    }

    private fun isCorpDeepLink(deepLinkUri: String): Boolean {
        // Plain substring tests on the route, so query text can match as well as the path.
        return deepLinkUri.contains("sub-roots-account") || deepLinkUri.contains("corporate-service")
    }

    private fun isPaltelCorpDeepLink(deepLinkUri: String): Boolean {
        return deepLinkUri.contains("paltel-corporate-main/account-information")
    }

    private fun handleJawwalCorpDeepLink(deepLinkUri: String) {
        // sub-roots links use RootAccountNumber and map page to a corporate screen. No page means
        // the sub-accounts list, and an unknown page means nav_follow. corporate-service links use
        // AccountNumber and, when there is no filterType parameter, infer one from the path.
        val params = getQueryParameters(deepLinkUri)

        val rootAccountNumber = params["RootAccountNumber"]
        val accountNumber = params["AccountNumber"]

        val page = params["page"]
        var filterType = params["filterType"]

        if (deepLinkUri.contains("sub-roots-account")) {
            CorpUtils.tempAccountNumber = rootAccountNumber

            if (page == null) {
                CorpUtils.tempDestination = R.id.nav_sub_accounts
            } else {
                CorpUtils.tempDestination =
                    when (page) {
                        "orders" -> R.id.nav_orders
                        "bills" -> R.id.nav_bills
                        "reports" -> R.id.nav_corporate_reports
                        "services" -> R.id.nav_subscribers_services
                        "activities" -> R.id.nav_corp_transactions
                        else -> R.id.nav_follow
                    }
            }
        } else if (deepLinkUri.contains("corporate-service")) {
            CorpUtils.tempAccountNumber = accountNumber

            if (filterType == null) {
                // Checks run in order and a later match overwrites an earlier one. A link
                // containing both "swipe-sim" and "lines?type=mcn" therefore ends with MCN. If
                // nothing matches, tempServiceType is set to null.
                if (deepLinkUri.contains("swipe-sim")) {
                    filterType = BundleCategoryType.SIM_SWAP.category
                }
                if (deepLinkUri.contains("lines?type=mcn")) {
                    filterType = BundleCategoryType.MCN.category
                }
                if (deepLinkUri.contains("temp-deactivate-and-reconnect")) {
                    filterType = BundleCategoryType.DISCONNECT_AND_RECONNECT_LINE.category
                }
                if (deepLinkUri.contains("lines?type=connectYourLine&AccountNumber")) {
                    filterType = BundleCategoryType.CONNECT_YOUR_LINE.category
                }
            }
            CorpUtils.tempServiceType = filterType
        }

        // The targets are stashed in CorpUtils before the Jawwal corporate login is shown.
        CorpUtils.showCorpLogin(fragmentManager, lifecycleScope, this, ProviderType.Jawwal)
    }

    private fun handlePaltelCorpDeepLink(deepLinkUri: String) {
        val params = getQueryParameters(deepLinkUri)

        val rootAccountNumber = params["RootAccountNumber"]
        val page = params["page"]
        val service = params["service"]

        // The account number is stored even when RootAccountNumber is absent, in which case it is
        // null.
        CorpUtils.tempAccountNumber = rootAccountNumber

        val fallbackDest = R.id.nav_profile_account

        // A link with neither page nor service opens the account screen. Otherwise page picks the
        // target: bills and troubleTicket also set a CorpUtils flag, and an empty page ("page=")
        // selects account info. service decides only when page is absent, with "" or "zeros". Any
        // value outside these leaves tempDestination as it was.
        if (page == null && service == null) {
            CorpUtils.tempDestination = fallbackDest
        } else {
            when (page) {
                "customerNetwork" -> CorpUtils.tempDestination = R.id.nav_customer_network
                "bills" -> {
                    CorpUtils.tempDestination = fallbackDest
                    CorpUtils.tempToBills = true
                }
                "troubleTicket" -> {
                    CorpUtils.tempDestination = fallbackDest
                    CorpUtils.tempToTroubleTicket = true
                }
                "" -> {
                    CorpUtils.tempDestination = fallbackDest
                    CorpUtils.tempSelectAccountInfo = true
                }
                null -> {
                    when (service) {
                        "" -> {
                            CorpUtils.tempDestination = fallbackDest
                            CorpUtils.tempToService = true
                        }
                        "zeros" -> {
                            CorpUtils.tempDestination = fallbackDest
                            CorpUtils.tempToZeros = true
                        }
                    }
                }
            }
        }

        CorpUtils.showCorpLogin(fragmentManager, lifecycleScope, this, ProviderType.Paltel)
    }

    private fun getQueryParameters(deepLinkUri: String): Map<String, String> {
        // Takes the text after the first "?" and splits it on "&". Pairs without "=" are dropped,
        // and keys and values are URL-decoded as UTF-8. For example, "/p?a=1&b=x%20y&c" gives
        // {a=1, b=x y}. With no "?" the map is empty. A repeated key keeps its last value, and in
        // "k=v=w" only "v" is kept.
        return deepLinkUri.substringAfter("?", "")
            .split("&")
            .filter { it.contains("=") }
            .map { it.split("=") }
            .associate { (key, value) ->
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }

    //(jawwal primary && jawwal) || (paltel primary && paltel)
    private fun isJawwalCorpAuth(): Boolean {
        // Requires userVM.userInfo to hold a value. Here it is only reached inside getUserInfo
        // callbacks. The flag is chosen by whether the logged-in customer is Paltel or Jawwal.
        val userInfo = userVM.userInfo.value!!
        return if (Preferences.isPaltelCustomer()) {
            userInfo.isPaltelAuthForJawwalCorp
        } else {
            userInfo.isJawwalAuthForJawwalCorp
        }
    }

    private fun isPaltelCorpAuth(): Boolean {
        // Same rule as isJawwalCorpAuth, but reads the flags for Paltel corporate access.
        val userInfo = userVM.userInfo.value!!
        return if (Preferences.isPaltelCustomer()) {
            userInfo.isPaltelAuthForPaltelCorp
        } else {
            userInfo.isJawwalAuthForPaltelCorp
        }
    }

    internal fun handleDeepLink(
        intent: Intent
    ) {
        // Checks run in order. Corporate links need the matching corporate authorization, and
        // fiber tracking and offer details return after they are handled. A Ramadan campaign link
        // does not return, so it also goes through the offer-details check and the Routes lookup
        // below. An intent with no data URI does nothing.
        userVM.getUserInfo {
            intent.data?.let {
                Log.i("route:", it.toString())

                val defaultNumber = userVM.userInfo.value
                val deepLinkUri = it.toString()
                val route =
                    deepLinkUri.substring(deepLinkUri.lastIndexOf("#/") + 1) // Plus one to skip the #


                // A corporate link without authorization is not rejected here; it falls through to
                // the remaining checks.
                if (isCorpDeepLink(route) && isJawwalCorpAuth()) {
                    handleJawwalCorpDeepLink(route)
                    return@getUserInfo
                } else if (isPaltelCorpDeepLink(route) && isPaltelCorpAuth()) {
                    handlePaltelCorpDeepLink(route)
                    return@getUserInfo
                } else if (isFiberOrderTracking(route)) {
                    handleFiberOrderMigration(route)
                    return@getUserInfo
                }
                else if (isRamadanCampaign(route)) {
                    Timber.d("handling ramadan deep link")
                    handleRamadanCampaignDeepLink(route)
                }
                if (isOffersDetails(route)){
                    handleOffersDetailsDeepLink(route)
                    return@getUserInfo
                }

                val detectedRoute = Routes.getRouteByPath(route)
                Timber.d("route: $route, $detectedRoute")
                // An unknown path gives null and nothing happens. Logged-in users must pass
                // isRouteAllowed, except for Uber, which skips it. When logged out with a tab id
                // pending, data is loaded and allowed routes open directly. Otherwise the route id
                // is stored for later.
                detectedRoute?.let { r ->
                    when {
                        Preferences.isLogged() -> {
                            if (r == Routes.UBER || isRouteAllowed(r.routeId.toString())) {
                                    when (r.routeId) {
                                        Routes.MAIN.routeId,
                                        Routes.SERVICE.routeId,
                                        Routes.MORE.routeId,
                                        Routes.STORE.routeId -> {

                                            Preferences.routeId = r.routeId
                                            // initTab runs on the UI thread to apply the tab now
                                            // rather than at the next onResume.
                                            runOnUiThread { initTab() }
                                        }
                                        Routes.internetTest.routeId -> {
                                            viewModel.pingTraceRouteGetId()
                                        }
                                        Routes.RAMADAN_OFFERS.routeId -> {
                                            // The answer comes back through
                                            // isAllowedToSendBalance, which observeData turns into
                                            // navigation to the Ramadan campaign.
                                            viewModel.checkIsAllowedToSendBalance()
                                        }
                                        Routes.PALTEL_CORPORATE.routeId -> {
                                            // Corporate routes open the login only when the user
                                            // has the matching corporate authorization; otherwise
                                            // nothing happens.
                                            if (isPaltelCorpAuth()) {
                                                CorpUtils.showCorpLogin(
                                                    fragmentManager,
                                                    lifecycleScope,
                                                    this,
                                                    ProviderType.Paltel
                                                )
                                            }
                                        }

                                        Routes.CORPORATE.routeId -> {
                                            if (isJawwalCorpAuth()) {
                                                CorpUtils.showCorpLogin(
                                                    fragmentManager,
                                                    lifecycleScope,
                                                    this,
                                                    ProviderType.Jawwal
                                                )
                                            }
                                        }
                                        else -> {
                                            DirectionUtil.startDestinationBasedOnRoute(
                                                this,
                                                customerInfo = defaultNumber,
                                                viewModel.bundles, r.routeId.toString()
                                            )
                                        }
                                    }
                             }
                        }
                        Preferences.routeId != -1 -> {
                            viewModel.getAllData()
                            when {
                                r == Routes.UBER || isRouteAllowed(r.routeId.toString()) -> {
                                    DirectionUtil.startDestinationBasedOnRoute(
                                        this,
                                        customerInfo = defaultNumber,
                                        viewModel.bundles,
                                        r.routeId.toString()
                                    )
                                }
                            }
                        }
                        else -> {
                            saveRouteIdForLaterUse(r.routeId)
                        }
                    }
                }
            }
        }
    }

    internal fun isOffersDetails(route: String): Boolean {
        return route.contains(Routes.OFFER_DETAILS.routePath,true)
    }

    internal fun handleOffersDetailsDeepLink(route: String){
        // Works only for a logged-in user when the offer-details route is allowed. The offer id is
        // the value of the first query parameter, whatever its name, because associate keeps
        // insertion order. A link without parameters does nothing.
        if (!Preferences.isLogged()) return

        val r = Routes.OFFER_DETAILS
        val params = getQueryParameters(route)
        if (params.isEmpty() || !isRouteAllowed(r.routeId.toString()))
            return

        val offerId = params.values.toList()[0]
        openOfferDetailsBottomSheet(offerId)
    }

    internal fun isRamadanCampaign(route: String): Boolean {
        return route.contains("RamadanCampaign",true)
    }

    internal fun handleRamadanCampaignDeepLink(route: String){
        // Needs a logged-in user and at least two query parameters. The first value is passed as
        // campaignID and the second as offerId. Navigation also requires the route to be allowed
        // and the user's isRamadanOffersEligable flag to be true.
        if (!Preferences.isLogged()) return
        Timber.d("route: $route")
        val r = Routes.RAMADAN_OFFER_CAMPAIGN
        val params = getQueryParameters(route)
        if (params.size < 2) return
        val offerId = params.values.toList()[0]
        val campaignId = params.values.toList()[1]
        Timber.d("extracted params = ${params.toList()},")

        Timber.d("navigating to ${r.graphId}, new ramadan id: 2131363185, graphId: ${r.graphId}, 2131755025")
        if (isRouteAllowed(r.routeId.toString())) {
            val ramadanEligible = UserInfoManager.userInfo.value
            if (ramadanEligible != null && ramadanEligible.isRamadanOffersEligable == true) {

                navigateNestedDestination(
                    r.graphId,
                    r.destId,
                    RamadanCampaignFragmentArgs(offerId = campaignId,campaignID = offerId ).toBundle()
                )
            }
        }
    }

    private fun isFiberOrderTracking(route: String): Boolean {
        // Case-insensitive search for FIBER_ORDER_ID_KEY anywhere in the route, including its
        // query.
        return route.contains(FIBER_ORDER_ID_KEY,true)
    }

    private fun isFiberOrderTracking(intent: Intent?): Boolean {
        intent?.data?.let { data ->
            return data.toString().contains(
                FIBER_ORDER_ID_KEY,true
            )
        }
        return false
    }

    internal fun handleFiberOrderMigration(route: String){
        // The order id is the first query value, and nothing happens without one. Logged-out users
        // go to the nav_others order-tracking details with the id under FIBER_ORDER_ID_KEY.
        // Logged-in users go to the route's own destination only when isRouteAllowed passes.
        val r = Routes.FIBER_MIGRATION_ORDER_TRACKING
        val params = getQueryParameters(route)
        val orderId = params.values.firstOrNull()
        orderId?.let {
            if (!Preferences.isLogged())
                navigateNestedDestination(
                    R.navigation.nav_others,
                    R.id.nav_order_tracking_details,
                    bundleOf(FIBER_ORDER_ID_KEY to orderId))
            else if (isRouteAllowed(r.routeId.toString()))
                navigateNestedDestination(
                    r.graphId,
                    r.destId,
                    OrderTrackingFragmentArgs(it).toBundle()
                )
        }
    }

    internal fun saveRouteIdForLaterUse(routeId: Int) {
        // Stored in tempRouteId, which is separate from routeId, so initTab does not act on it.
        Preferences.tempRouteId = routeId
    }

    internal fun isRouteAllowed(routeId: String): Boolean {
        // Reads and decodes search/search.json on every call. It then finds the item whose routeID
        // matches and passes when any of that item's roles equals the customer's payment type. It
        // returns false when UserInfoManager has no user info.
        val json = assets.open("search/search.json").use {
            try {
                val size: Int = it.available()
                val buffer = ByteArray(size)
                it.read(buffer, 0, size)
                String(buffer)
            } catch (e: IOException) {
                ""
            }
        }
        val networkJson = BuildConfiguration.json
        val searchList = networkJson.decodeFromString(ListSerializer(SearchItem.serializer()), json)

        val customerInfo = UserInfoManager.userInfo.value ?: return false

        return searchList.find { routeId == it.routeID.toString() }!!.roles.any { role ->
            role == customerInfo.customerPaymentType
        }
    }

    fun observeData() {
        // Called in onCreate before intents are handled, so replies to checkIsAllowedToSendBalance
        // already have an observer.
        viewModel.isAllowedToSendBalance.observe(this) {
            navigateToRamadanCampaign(it)
        }

        // Safe-call on subAccount: when it is null, no observer is attached.
        viewModelSub.subAccount?.observe(this) {
            navigateNestedDestination(
                R.navigation.nav_corporate,
                R.id.nav_corporate_reports,
                bundleOf(
                    "account_number" to "CORP00000001",
                    "sub_accounts" to it?.toTypedArray()
                )
            )
        }
    }

    private fun openOfferDetailsBottomSheet(
        id: String?
    ) {
        // A null id does nothing.
        id?.let { offerId ->
            navigateNestedDestination(
                R.navigation.nav_program,
                R.id.nav_offer_details,
                OfferDetailsFragment.newArgs(offerId = offerId)
            )
        }
    }

    internal fun navigateToRamadanCampaign(isAllowedToSendBalance: Boolean?) {
        navigateNestedDestination(
            R.navigation.nav_ramadan_campaign,
            if (isAllowedToSendBalance == true) R.id.nav_ramadan_offers
            else R.id.nav_ramadan_offers_bundles
        )
    }

    private fun checkConnection() {
        networkStatusHelper?.observe(this) {
            Timber.d("determineInternetAccesss2: $it, ${networkStatusHelper?.getStatus()}")
            if (it == NetworkStatus.Available && networkStatusHelper?.getStatus() == true) {
                val snackBar =
                    Snackbar.make(
                        binding.paltelHomeNavHost,
                        R.string.connect_internet_connection,
                        Snackbar.LENGTH_LONG
                    )
                snackBar.show()
                userVM.getUserInfo(true)
                if (SharedPreferencesUtils.getBoolean(snackBar.context, "NeedRegisterFCN", false)){
                    viewModel.registerFCMToken(snackBar.context)
                }
            }
            else if (it == NetworkStatus.Unavailable && networkStatusHelper?.getStatus() == true) {
                Snackbar.make(
                    binding.paltelHomeNavHost,
                    R.string.error_internet_connection,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            Log.i("checkConnection", "" + it)
            networkStatusHelper?.setStatus()
        }
    }

    private fun selectBottomNavItem(position: Int) {
        // Clearing every flag first leaves exactly one item selected. A full refresh is needed
        // because the span sizes set up in initAdapter depend on isSelected.
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        adapter.notifyDataSetChanged()
    }

    fun refreshBottomNav(isLoading: Boolean) {
        Log.d("refreshBottomNav", "${binding.bottomAppbarLayout.isVisible}")
        // Shows the bar when loading has ended but never hides it; the adapter is refreshed either
        // way.
        if (!isLoading) {
            binding.bottomAppbarLayout.isVisible = true
        }
        adapter.notifyDataSetChanged()
    }

    fun showBottomBlurBg(show: Boolean){
        Log.d("showBottomBlurBg", show.toString())
        // The bottom bar is hidden while the blur background is shown and shown again when it is
        // removed.
        BindingAdapters.visible(binding.bottomAppbarLayout, !show)
    }

    private fun setCurrentFragment(position: Int) {
        // Skips the transaction once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            try {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.paltel_home_nav_host,
                        if (position == 0) PaltelHomeFragment() else items[position].destinationFragment
                    )
                    .commitAllowingStateLoss()
            } catch (ex: Exception) {
                Timber.d("something went wrong while navigating")
                Timber.e(ex)
            }
        }
    }

    fun onItemSelected(position: Int) {
        // Also passed to the adapter as its click callback, so taps and route-driven selections
        // share this path.
        selectBottomNavItem(position)
        setCurrentFragment(position)
    }

    private fun initAdapter() {
        adapter = PaltelBottomNavigationAdapter(items, ::onItemSelected)
        // The selected item takes two of the five spans
        val lm = GridLayoutManager(this, 5)
        // With four items, the selected item plus the other three fill 2+1+1+1 = 5 spans, so the
        // bar stays on one row.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (items[position].isSelected) 2 else 1
            }
        }
        binding.bottomNav.adapter = adapter
        binding.bottomNav.layoutManager = lm
        // The app starts on home, at position 0.
        onItemSelected(0)
    }


    private fun handleFixedLineNumber(destinationNumber: String?) {

    }

    companion object{
        /**
         * Used both as the case-insensitive marker for detecting fiber order-tracking links and as
         * the bundle key for the logged-out order-tracking screen.
         */
        const val FIBER_ORDER_ID_KEY = "orderId"
    }
}
