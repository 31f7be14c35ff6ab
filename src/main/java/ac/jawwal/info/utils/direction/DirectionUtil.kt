/*
 * Turns a route name into in-app navigation. startDestinationBasedOnRoute resolves the Routes
 * entry, handles sharing itself, and then asks findDirectionInfo for a DestinationInfo.
 * findDirectionInfo gates each listed route through checkConditionsOrSpecialCasesForFeatures,
 * using the customer's payment type and flags. prepareDestinationInfo then pairs the route's graph
 * and destination with arguments built by getArgBasedOnRouteId. The four tab routes only persist
 * their id and open nothing. Before navigating, the fiber destination is rewritten from the
 * customer's state, and the host activity is picked from the route's graph.
 */
package ac.jawwal.info.utils.direction

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.OfferCategoryStatus
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.ui.main.services.model.ServiceCategory
import ac.jawwal.info.ui.offer.view.AllOffersFragmentArgs
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.ui.program.bundle.view.BundleDetailsFragment
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.services.maddedha.view.MaddedFragment
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.widget.BottomSheet

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import timber.log.Timber

object DirectionUtil {

    private var fragmentManager: FragmentManager? = null
    private var bottomSheet: BottomSheet? = null

    /**
     * Entry point for route-driven navigation. bundle feeds only the BUNDLE_* routes, rootAccount
     * only the corporate ones, and args only RAMADAN_OFFER_CAMPAIGN. Unknown names, ineligible
     * routes and unlisted routes all end without navigating or signalling anything to the caller.
     */
    fun startDestinationBasedOnRoute(
        context: Context,
        customerInfo: CustomerInfo?,
        bundle: List<BundleTypeItem>? = null,
        routeId: String = "",
        rootAccount: String = "",
        args: Bundle? = null
    ) {

        // An unrecognised routeId stops here with no navigation and no error.
        val route: Routes = Routes.getByName(routeId) ?: return

        // Share App
        if (route.routeId == Routes.SHARE.routeId) {
            // SHARE is handled before the lookup and returns, so its entry in findDirectionInfo's
            // list is not reached from this method.
            GeneralUtils.shareApp(context)
            return
        }

        // FIND DESTINATION INFO
        val info : DestinationInfo? = findDirectionInfo(
            customerInfo = customerInfo,
            bundle = bundle,
            context = context,
            route = route,
            rootAccount = rootAccount,
            args = args
        )

        // prepareDestinationInfo always sets the title to an empty string, so for any resolved
        // route this logs an empty title.
        Timber.d("des: ${info?.title}")

        // info is null when the route failed its eligibility check, was one of the tab routes
        // whose id was only stored, or fell into the else branch; in each case nothing opens.
        if (info != null) {
            // Kept mutable because the fiber case below may move navigation to a different graph.
            var graphId: Int = info.graphId

            // SPECIAL BEHAVIOR FOR FIBER
            if (info.destId == Routes.FIBER.destId) {
                // Matching is on info.destId, so any route sharing FIBER's destination gets this
                // treatment, and customerInfo must then be non-null. Fiber customers go to the
                // speed upgrade and customers with no internet record go to superfast internet.
                // Anyone else, for example a customer with an existing non-fiber internet record,
                // moves to the migration graph.
                if (customerInfo!!.isFiber) {
                    info.destId = R.id.nav_speed_upgrade
                } else if (customerInfo.internet == null) {
                    info.destId = R.id.nav_superfast_internet
                } else {
                    // The migration destination is addressed through its own graph, so the graph
                    // id has to change together with destId.
                    graphId = R.navigation.nav_fiber_migration
                    info.destId = R.id.nav_fiber_migration
                }
            }

            // NAVIGATE TO DESTINATION
            FragmentUtils.navigateNestedDestination(
                context = context,
                navGraph = graphId,
                dest = info.destId,
                args = info.args,
                activity = if (
                    route.graphId == R.navigation.nav_corporate || route.graphId == R.navigation.nav_paltel_corporate) {
                    // The host is chosen from route.graphId rather than graphId, so the fiber swap
                    // never changes it; only the Jawwal and Paltel corporate graphs open in
                    // CorporateActivity.
                    CorporateActivity::class.java
                } else {
                    NavigationActivity::class.java
                }
            )
        }
    }

    /**
     * go on paltel or jawwal corp stacks
     * based on passed type
     * @param provider: Paltel or Jawwal Would be passed
     */
    private fun openCorp(provider: ProviderType){
        // Uses Network.context rather than a caller's context and passes neither destination nor
        // arguments. Only the graph and host activity differ between the two providers.
        when(provider){
            ProviderType.Paltel -> {
                FragmentUtils.navigateNestedDestination(
                    context = Network.context,
                    navGraph = R.navigation.nav_paltel_corporate,
                    activity = CorporateActivity::class.java
                )
            }
            ProviderType.Jawwal -> {
                FragmentUtils.navigateNestedDestination(
                    context = Network.context,
                    navGraph = R.navigation.nav_corporate,
                    activity = CorporateActivity::class.java
                )
            }
        }

    }
    /**
     * Returns a DestinationInfo only for routes in the first branch that pass the eligibility
     * check. The tab branch has a side effect and returns null, and every other route also yields
     * null.
     */
    private fun findDirectionInfo(
        customerInfo: CustomerInfo?,
        bundle: List<BundleTypeItem>? = null,
        context: Context,
        route: Routes,
        rootAccount: String? = null,
        args: Bundle? = null
    ) : DestinationInfo? {
        var directionInfo: DestinationInfo? = null
        val routeId = route.routeId

        when (routeId) {
            // Each of these routes navigates only when checkConditionsOrSpecialCasesForFeatures
            // allows it. Routes with no rule there, such as USAGE, are always eligible.
            Routes.STORE.routeId,
            Routes.INTERNATIONAL_ROAMING_CODE.routeId,
            Routes.TEMPORARY_SEPARATION_AND_RECONNECTION.routeId,
            Routes.ALL_OFFER.routeId,
            Routes.NOTIFICATIONS.routeId,
            Routes.INTERNATIONAL_CALLING_BUNDLES.routeId,
            Routes.RECHARGE.routeId,
            Routes.RECHARGE_USING_VOUCHER.routeId,
            Routes.TRANSACTION_HISTORY.routeId,
            Routes.USAGE.routeId,
            Routes.TAWJIHI_REGISTER.routeId,
            Routes.FREE_SMS.routeId,
            Routes.SELECT_YOUR_NUMBER.routeId,
            Routes.MCN_NOTIFICATIONS.routeId,
            Routes.VAS.routeId,
            Routes.TIPS_ROAMING.routeId,
            Routes.INTERNATIONAL_ROAMING.routeId,
            Routes.LOCAL_ROAMING.routeId,
            Routes.ROAMING_BUNDLES.routeId,
            Routes.MIN_BUNDLES.routeId,
            Routes.SMS_BUNDLES.routeId,
            Routes.INTERNET_BUNDLES.routeId,
            Routes.PLAN_DETAILS.routeId,
            Routes.PROFILE.routeId,
            Routes.DEVICE_PAGE.routeId,
            Routes.ONLINE_CHAT.routeId,
            Routes.VIDEOCHAT.routeId,
            Routes.VIDEOCHAT_SIGN_LANGUAGE.routeId,
            Routes.ABOUT.routeId,
            Routes.SHARE.routeId,
            Routes.TERMS.routeId,
            Routes.JAWWALAPPS.routeId,
            Routes.SETTINGS.routeId,
            Routes.SUPPORT_HELP.routeId,
            Routes.CORPORATE_ROOT.routeId,
            Routes.RATING.routeId,
            Routes.SELECTED_NUMBER.routeId,
            Routes.CALL_US.routeId,
            Routes.FOLLOW_UP.routeId,
            Routes.FAQ.routeId,
            Routes.SHOWROOMS.routeId,
            Routes.BUNDLE_INTERNET.routeId,
            Routes.DEVICES.routeId,
            Routes.BUNDLE_MIN.routeId,
            Routes.BUNDLE_SMS.routeId,
            Routes.BUNDLE_Others.routeId,
            Routes.GIFTS.routeId,
            Routes.internetTest.routeId,
            Routes.CALL_ME_BACK.routeId,
            Routes.SIM_SWAP.routeId,
            Routes.GIFT_SHARING.routeId,
            Routes.BALANCE_HISTORY.routeId,
            Routes.NUMBER_MANAGEMENT.routeId,
            Routes.TRANSFER_BALANCE.routeId,
            Routes.PAY_BILLS.routeId,
            Routes.CONNECT_YOUR_LINE.routeId,
            Routes.MIX_REFILL.routeId,
            Routes.UBER.routeId,
            Routes.SUBSCRIPTION_REQUEST.routeId,
            Routes.FIBER.routeId,
            Routes.CELLULAR_ZEROS.routeId,
            Routes.INTERNATIONAL_ZEROS.routeId,
            Routes.E_BILL.routeId,
            Routes.SMS_BILL.routeId,
            Routes.FIXED_IP.routeId,
            Routes.CHANGE_FIXED_LINE_NUMBER.routeId,
            Routes.POINTS_PROGRAM.routeId,
            Routes.CHANGE_FIXED_LINE_LOCATION.routeId,
            Routes.NUMBER_DETECTOR_PLUS.routeId,
            Routes.NUMBER_DETECTOR.routeId,
            Routes.CORPORATE_BUNDLE_INTERNET.routeId,
            Routes.CORPORATE_BUNDLE_CALLS.routeId,
            Routes.CORPORATE_BUNDLE_SMS.routeId,
            Routes.CORPORATE_BUNDLE_APPL.routeId,
            Routes.CORPORATE_BUNDLE_MCN.routeId,
            Routes.CORPORATE_BUNDLE_MIN_ATL.routeId,
            Routes.CORPORATE_BUNDLE_ROAMING.routeId,
            Routes.CORPORATE_BUNDLE_VAS.routeId,
            Routes.CALL_FORWARDING.routeId,
            Routes.CONFERENCE_CALL.routeId,
            Routes.CORPORATE_SERVICES.routeId,
            Routes.CORPORATE_FOLLOWUP.routeId,
            Routes.CORPORATE_REPORTS.routeId,
            Routes.CORPORATE_BILLS.routeId,
            Routes.VOICE_MAIL.routeId,
            Routes.AMAN.routeId,
            Routes.PALTEL_RECONNECT_LINE.routeId,
            Routes.PALTEL_REMAINING_MINUTES.routeId,
            Routes.PALTEL_BOOK.routeId,
            Routes.UBER.routeId,
            Routes.SMART_MESH.routeId,
            Routes.TROUBLE_TICKET.routeId,
            Routes.ORDER_TRACKING.routeId,
            Routes.DIGITAL_GOODS.routeId,
            Routes.Microloans.routeId,
            Routes.RECURRING_PAYMENT.routeId,
            Routes.SPEED_TEST.routeId,
            Routes.BLOCKING_CALLING_BUNDLES.routeId,
            Routes.Maddedha.routeId,
            Routes.RAMADAN_OFFERS.routeId,
            Routes.PALTEL_VAS.routeId,
            Routes.FIXED_LINE_SERVICES.routeId,
            Routes.WIFI_SETTINGS_SERVICE.routeId,
            Routes.DIRECT_DEBIT_SERVICE.routeId,
            Routes.FIBER.routeId,
            Routes.FIBER_MIGRATION_ORDER_TRACKING.routeId,
            Routes.RAMADAN_CAMPAIGN.routeId,
            Routes.RAMADAN_OFFER_CAMPAIGN.routeId,
            Routes.INTERNET_OFFERS.routeId,
            Routes.CALLS_OFFERS.routeId,
            Routes.OTHERS_OFFERS.routeId,
            Routes.COMPO_OFFERS.routeId,
            Routes.HOT_OFFERS.routeId,
            Routes.BUNDLE_PURCHASE.routeId,
            Routes.COMBO_BUNDLES.routeId-> {
                // The eligibility check runs once for this log and again for the decision. Both
                // runs read the same customerInfo and give the same answer.
                Timber.d("check: ${checkConditionsOrSpecialCasesForFeatures(route, customerInfo)}")
                if (checkConditionsOrSpecialCasesForFeatures(route, customerInfo)) {
                    // prepare destination data
                    directionInfo = prepareDestinationInfo(route, customerInfo, bundle, context, rootAccount, args)
                }
            }

            // A when expression takes its first matching branch, and STORE also appears in the
            // list above. So only MAIN, SERVICE and MORE reach this branch.
            Routes.MAIN.routeId,
            Routes.STORE.routeId,
            Routes.SERVICE.routeId,
            Routes.MORE.routeId -> {
                Preferences.routeId = route.routeId
                // The tab route id is written both to the in-memory Preferences and to shared
                // preferences under "routeID" as an int. directionInfo stays null, so the caller
                // navigates nowhere.
                SharedPreferencesUtils.setIntValue(context, "routeID", route.routeId)
            }
            else -> {}
        }
        // Still null unless the eligible branch above assigned it.
        return directionInfo
    }

    /**
     * Builds a DestinationInfo from the route's own graph and destination ids, with an empty title
     * and arguments from getArgBasedOnRouteId. It returns null only when route is null.
     */
    private fun prepareDestinationInfo(
        route: Routes?,
        customerInfo: CustomerInfo?,
        bundle: List<BundleTypeItem>?,
        context: Context,
        rootAccount: String?,
        fragmentArgs: Bundle?
    ) : DestinationInfo? {

        // Returns early for a null route, which also lets route be used as non-null on the
        // following lines.
        val graphId: Int = route?.graphId ?: return null
        val dest: Int = route.destId
        val args: Bundle? = getArgBasedOnRouteId(route, customerInfo, bundle, context, rootAccount, fragmentArgs)

        return DestinationInfo(
            title = "",
            graphId = graphId,
            destId = dest,
            args = args
        )
    }

    /**
     * Starts from eligible and returns false as soon as a rule fails; routes without a rule stay
     * eligible. Checks written as == false let a null customerInfo or a null flag pass. The
     * corporate and Paltel checks use !!, so they require customerInfo and the flag to be
     * non-null.
     */
    fun checkConditionsOrSpecialCasesForFeatures(
        route: Routes?,
        customerInfo: CustomerInfo?,
        isReChargeSpecialCase: Boolean = false
    ) : Boolean {
        var isFeatureEligible = true
        when (route?.routeId) {
            Routes.MIX_REFILL.routeId -> {
                // MIX customers always pass. Other customers are refused only when a caller sets
                // isReChargeSpecialCase; findDirectionInfo leaves it false, so MIX_REFILL passes
                // there for everyone.
                if (customerInfo?.customerPaymentType == CustomerPaymentType.MIX.value) {
                    // no premissions needed
                } else if (isReChargeSpecialCase) {
                    return false
                }
            }
            Routes.CONNECT_YOUR_LINE.routeId -> {
                // Prepaid customers are refused by clearing the flag, which is returned at the
                // end, rather than by an early return.
                if (customerInfo?.customerPaymentType == CustomerPaymentType.PREPAID.value) {
                    isFeatureEligible = false
                } else {
                    // no premissions needed
                }
            }
            Routes.PALTEL_CORPORATE.routeId -> {
                // PALTEL_CORPORATE is not in findDirectionInfo's list, so this rule only affects
                // callers that invoke this method directly.
                if (!customerInfo?.isJawwalAuthForPaltelCorp!!) {
                    return false
                } else {
                    // no premissions needed
                }
            }
            Routes.CORPORATE_BUNDLE_INTERNET.routeId,
            Routes.CORPORATE_BUNDLE_CALLS.routeId,
            Routes.CORPORATE_BUNDLE_SMS.routeId,
            Routes.CORPORATE_BUNDLE_APPL.routeId,
            Routes.CORPORATE_BUNDLE_MCN.routeId,
            Routes.CORPORATE_SERVICES.routeId,
            Routes.CORPORATE_FOLLOWUP.routeId,
            Routes.CORPORATE_BUNDLE_MIN_ATL.routeId,
            Routes.CORPORATE_BUNDLE_ROAMING.routeId,
            Routes.CORPORATE_ROOT.routeId,
            Routes.CORPORATE.routeId,
            Routes.CORPORATE_REPORTS.routeId,
            Routes.CORPORATE_BILLS.routeId,
            Routes.CORPORATE_BUNDLE_VAS.routeId -> {
                // Every Jawwal corporate route, including CORPORATE_ROOT, requires
                // isJawwalAuthForJawwalCorp to be true.
                if (!customerInfo?.isJawwalAuthForJawwalCorp!!) {
                    return false
                } else {
                    // no premissions needed
                }
            }
            Routes.PAY_BILLS.routeId -> {
                // Hidden invoices refuse the route outright. Otherwise only prepaid customers are
                // checked further, on their due amount.
                if (customerInfo?.hideInvoices == true) {
                    return false
                } else {
                    if (customerInfo?.customerPaymentType == CustomerPaymentType.PREPAID.value) {
                        // dueAmounts must be non-null for prepaid customers. A value of -5 refuses
                        // the route, while 0 or any positive amount allows it.
                        if (customerInfo?.dueAmounts!! < 0) {
                            return false
                        }
                    }
                }
            }
            Routes.DEVICES.routeId,
            Routes.DEVICE_PAGE.routeId -> {
                // Device routes share the invoice-hiding rule with PAY_BILLS, but have no
                // payment-type condition.
                if (customerInfo?.hideInvoices == true) {
                    return false
                }
            }
            Routes.GIFTS.routeId -> {
                // Refused when a known customer has no available campaign, or when the region is
                // exactly "WestBank". A null customerInfo is allowed. Example: availableCampaign
                // true with another region gives true.
                return if ((customerInfo != null && !customerInfo.availableCampaign ) || customerInfo?.region == "WestBank") {
                    false
                } else { true }
            }
            Routes.BALANCE_HISTORY.routeId -> {
                if (customerInfo?.customerPaymentType == CustomerPaymentType.POST_PAID.value) {
                    return false
                }
            }
            Routes.FIBER.routeId -> {
                // A null internet record or a null allowedToUpgrade passes this check. That is
                // what lets customers without internet reach the superfast-internet rewrite in
                // startDestinationBasedOnRoute.
                if (customerInfo?.internet?.allowedToUpgrade == false) {
                    return false
                } else if (customerInfo?.isActive == false) {
                    return false
                }
            }
            Routes.TAWJIHI_REGISTER.routeId -> {
                customerInfo?.tawjehiRegistration
                // TAWJIHI_REGISTER is always refused, whatever customerInfo holds.
                return false
            }
            Routes.RAMADAN_OFFERS.routeId -> {
                // Only an explicit false refuses the route; an unknown eligibility lets it
                // through.
                if (customerInfo?.isRamadanOffersEligable == false) {
                    return false
                }
            }
            Routes.CALL_ME_BACK.routeId -> {
                if (customerInfo?.customerPaymentType == CustomerPaymentType.POST_PAID.value) {
                    return false
                }
            }
            Routes.DIRECT_DEBIT_SERVICE.routeId -> {
                if (customerInfo?.isDirectDebitEligible == false) {
                    return false
                }
            }
            Routes.PALTEL_RECONNECT_LINE.routeId -> {
                if (customerInfo?.isAllowedToReconnectPaltel == false) {
                    return false
                }
            }
        }
        // Reached for every route with no early return. The value is false only for a prepaid
        // CONNECT_YOUR_LINE.
        return isFeatureEligible
    }

    /**
     * Builds the destination arguments for each route id. Routes without a specific case get an
     * empty Bundle rather than null.
     */
    private fun getArgBasedOnRouteId(
        route: Routes,
        customerInfo: CustomerInfo?,
        bundle: List<BundleTypeItem>?,
        context: Context,
        rootAccount: String?,
        fragmentArgs: Bundle?
    ): Bundle? {
        return when(route.routeId) {

            Routes.RECHARGE.routeId,
            Routes.RECHARGE_USING_VOUCHER.routeId,
            Routes.MIX_REFILL.routeId -> {
                // Both the balance and the payment type may be null when customerInfo or its
                // balance is missing; they are passed on as they are.
                val balance = customerInfo?.balance?.mainAccountValue
                RechargeBalanceFragment.navigateArgs(
                    balance, customerInfo?.customerPaymentType)
            }

            Routes.VIDEOCHAT.routeId,
            Routes.VIDEOCHAT_SIGN_LANGUAGE.routeId,
            Routes.ONLINE_CHAT.routeId,
            Routes.FAQ.routeId,
            Routes.DIGITAL_GOODS.routeId -> {
                Bundle().apply {
                    // The route's own type and title resource choose the web content; the title is
                    // resolved to text here through the given context.
                    putSerializable("webview_type", route.type)
                    putString("title", context.getString(route.title))
                }
            }

            Routes.PROFILE.routeId -> {
                Bundle().apply {
                    // The whole customer object is passed along, and it is null when the caller
                    // had no customer info.
                    putSerializable("customerInfo", customerInfo)
                }
            }

            // The corporate root needs no arguments, only an empty bundle.
            Routes.CORPORATE_ROOT.routeId -> Bundle()

            // Corporate
            Routes.CORPORATE_BUNDLE_INTERNET.routeId,
            Routes.CORPORATE_BUNDLE_CALLS.routeId,
            Routes.CORPORATE_BUNDLE_SMS.routeId,
            Routes.CORPORATE_BUNDLE_APPL.routeId,
            Routes.CORPORATE_BUNDLE_MCN.routeId,
            Routes.CORPORATE_BUNDLE_MIN_ATL.routeId,
            Routes.CORPORATE_BUNDLE_ROAMING.routeId -> {
                // Bundle routes open with no line selected. They carry the caller's root account
                // and the route's own bundle category.
                Bundle().apply {
                    Log.d("CORPORATE_BUNDLEE", "${route.bundleCategoryType}")
                    putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED)
                    putString("rootAccountNumber", rootAccount)
                    putSerializable("serviceCategoryType", route.bundleCategoryType)
                }
            }

            Routes.CORPORATE_SERVICES.routeId -> {
                Bundle().apply {
                    putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED)
                    putString("rootAccountNumber", rootAccount)
                }
            }

            Routes.CORPORATE_REPORTS.routeId,
            Routes.CORPORATE_FOLLOWUP.routeId -> {
                Bundle().apply {
                    putString("rootAccountNumber", rootAccount)
                }
            }

            Routes.CORPORATE_BILLS.routeId -> {
                Bundle().apply {
                    // The account goes under "account_number" here, unlike the "rootAccountNumber"
                    // key used by the other corporate routes.
                    putString("account_number", rootAccount)
                }
            }

            Routes.TRANSFER_BALANCE.routeId -> {
                val balance = customerInfo?.balance?.mainAccountValue
                // Uses the same recharge arguments as the recharge routes: balance and payment
                // type.
                RechargeBalanceFragment.navigateArgs(
                    balance, customerInfo?.customerPaymentType)
            }

            // Maddedha's graph argument customer_type has no default: pass it as the services tab does.
            Routes.Maddedha.routeId -> MaddedFragment.navigateArgs(customerInfo?.customerPaymentType)

            Routes.SELECT_YOUR_NUMBER.routeId -> {
                Bundle().apply {
                    putSerializable("webview_type", StaticContentType.CHOOSE_YOUR_NUMBER)
                    putString("title", context.getString(R.string.select_your_number))
                }
            }

            // open the bundle details on the first item of the matching type
            Routes.BUNDLE_INTERNET.routeId -> {
                // A null bundle list gives null for both values. A list with no NET item gives a
                // null selection but still passes the full array.
                BundleDetailsFragment.newArgs(
                    bundle?.firstOrNull { it.type == BundleType.NET }, bundle?.toTypedArray())
            }
            Routes.BUNDLE_MIN.routeId -> {
                BundleDetailsFragment.newArgs(
                    bundle?.firstOrNull { it.type == BundleType.MIN }, bundle?.toTypedArray())
            }
            Routes.BUNDLE_SMS.routeId -> {
                BundleDetailsFragment.newArgs(
                    bundle?.firstOrNull { it.type == BundleType.SMS }, bundle?.toTypedArray())
            }
            Routes.BUNDLE_Others.routeId -> {
                BundleDetailsFragment.newArgs(
                    bundle?.firstOrNull { it.type == BundleType.OTHER }, bundle?.toTypedArray())
            }

            Routes.INTERNATIONAL_CALLING_BUNDLES.routeId,
            Routes.INTERNET_BUNDLES.routeId,
            Routes.SMS_BUNDLES.routeId,
            Routes.MIN_BUNDLES.routeId,
            Routes.BLOCKING_CALLING_BUNDLES.routeId -> {
                // The route's serviceType alone selects which bundle list is shown.
                Bundle().apply {
                    putSerializable("serviceType", route.serviceType)
                }
            }

            Routes.CELLULAR_ZEROS.routeId,
            Routes.INTERNATIONAL_ZEROS.routeId -> {
                // Both zeros routes share one category. title is put as a string resource id, not
                // as resolved text as in the web-content case.
                bundleOf(
                    "category" to  ServiceCategory.ZERO.value,
                    "title" to  R.string.zeros_service
                )
            }

            Routes.FIXED_IP.routeId -> {
                bundleOf(
                    "category" to ServiceCategory.FIXED_IP.value,
                    "title" to R.string.fixed_ip
                )
            }

            Routes.NUMBER_DETECTOR_PLUS.routeId,
            Routes.NUMBER_DETECTOR.routeId,
            Routes.CALL_FORWARDING.routeId,
            Routes.CONFERENCE_CALL.routeId,
            Routes.VOICE_MAIL.routeId,
            Routes.AMAN.routeId,
            Routes.SMART_MESH.routeId,
            Routes.PALTEL_VAS.routeId  -> {
                // Only AMAN and SMART_MESH have their own categories; every other route in this
                // group maps to VAS.
                val category = when (route.routeId) {
                    Routes.AMAN.routeId -> ServiceCategory.AMAN
                    Routes.SMART_MESH.routeId -> ServiceCategory.SMART_MESH
                    else -> ServiceCategory.VAS
                }
                // The title follows the category. Example: NUMBER_DETECTOR maps to VAS and so gets
                // R.string.vas, while AMAN gets R.string.aman_services.
                val titleResId = when (category) {
                    ServiceCategory.AMAN -> R.string.aman_services
                    ServiceCategory.SMART_MESH -> R.string.smart_mesh
                    else -> R.string.vas
                }
                bundleOf(
                    "category" to category.value,
                    "title" to titleResId
                )
            }

            Routes.INTERNET_OFFERS.routeId -> {
                // Each offers route builds the offers screen's generated argument class with one
                // category title, then converts it to a Bundle.
                AllOffersFragmentArgs(OfferCategoryStatus.INTERNET.title).toBundle()
            }
            Routes.CALLS_OFFERS.routeId -> {
                AllOffersFragmentArgs(OfferCategoryStatus.CALLS.title).toBundle()
            }
            Routes.OTHERS_OFFERS.routeId -> {
                AllOffersFragmentArgs(OfferCategoryStatus.OTHERS.title).toBundle()
            }
            Routes.COMPO_OFFERS.routeId -> {
                AllOffersFragmentArgs(OfferCategoryStatus.COMBO.title).toBundle()
            }
            Routes.HOT_OFFERS.routeId -> {
                AllOffersFragmentArgs(OfferCategoryStatus.HOT_OFFERS.title).toBundle()
            }
            Routes.RAMADAN_OFFER_CAMPAIGN.routeId -> {
                // This is the only route that forwards the caller's args; without them it falls
                // back to an empty bundle.
                fragmentArgs ?: Bundle()
            }
            else -> Bundle()
        }
    }

}
