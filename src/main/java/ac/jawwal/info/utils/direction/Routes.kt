/*
 * Routes ties each route to one navigation graph, one destination and one icon. Its companion
 * finds a route by id or constant-name text, by deep-link path, or by numeric id for its icon.
 * Every lookup scans entries in declaration order and returns the first match or null, so ids and
 * paths must stay distinct. Here routeId runs from 1 to 121 with no gaps, each one equal to the
 * entry's position plus one, and no two routePath values are equal even when case is ignored.
 * Several routes share one graph and destination, so going from a destination back to a route is
 * not one-to-one.
 */
package ac.jawwal.info.utils.direction

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.services.details.model.ServiceType
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes

/**
 * The screens that server menus, search, quick access, notifications ("Action") and deep links
 * (the part after "#/") can open. routeId is the number those sources send; graphId/destId name
 * the navigation graph and its destination (0 for the tabs and for routes handled by their
 * callers). type/title feed the web view routes, serviceType and bundleCategoryType the bundle
 * screens.
 */
enum class Routes(
    val routeId: Int,
    val routePath: String,
    @NavigationRes val graphId: Int,
    @IdRes val destId: Int,
    @DrawableRes val icon: Int,
    val type: StaticContentType? = null,
    @StringRes val title: Int = 0,
    val serviceType: ServiceType? = null,
    val bundleCategoryType: BundleCategoryType? = null,
    val refreshIds: List<Int>? = null,
) {
    /**
     * MAIN, SERVICE and MORE, together with SHARE and RAMADAN_NOTIFICATION further down, are the
     * five entries whose graphId and destId are both 0. An icon is still set for each, so the icon
     * lookups work for them.
     */
    MAIN(1, "/home", 0, 0, R.drawable.ic_paltel_home),
    SERVICE(2, "/services", 0, 0, R.drawable.ic_paltel_services),
    /**
     * STORE opens nav_webview in nav_others with type E_STORE but leaves title at 0, while FAQ
     * through SPEED_TEST set both type and title.
     */
    STORE(3, "/store", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_paltel_store, type = StaticContentType.E_STORE),
    MORE(4, "/more", 0, 0, R.drawable.ic_paltel_settigns),
    /**
     * PROFILE and TRANSACTION_HISTORY (30) are the only two routes in the nav_profile graph.
     */
    PROFILE(5, "/profile", R.navigation.nav_profile, R.id.nav_profile, R.drawable.ic_profile),
    /**
     * NOTIFICATIONS, NUMBER_MANAGEMENT and FIBER (6 to 8) are the only routes in nav_main.
     */
    NOTIFICATIONS(6, "/notifications", R.navigation.nav_main, R.id.nav_notifications, R.drawable.ic_sms),
    NUMBER_MANAGEMENT(7, "/number-management", R.navigation.nav_main, R.id.nav_manage_switch, R.drawable.ic_corp_account_numbers),
    FIBER(8, "/fiber", R.navigation.nav_main, R.id.nav_speed_upgrade, R.drawable.fiber_new_logo),
    /**
     * PAY_BILLS, DEVICES and DEVICE_PAGE (9 to 11) use the graph resource R.navigation.nav_bills,
     * which is not R.id.nav_bills, the destination that CORPORATE_BILLS opens inside
     * nav_corporate.
     */
    PAY_BILLS(9, "/pay-bills", R.navigation.nav_bills, R.id.nav_bill, R.drawable.ic_invoice),
    DEVICES(10, "/devices", R.navigation.nav_bills, R.id.nav_installments, R.drawable.ic_corp_devices_installment),
    DEVICE_PAGE(11, "/device-page", R.navigation.nav_bills, R.id.nav_device_details, R.drawable.ic_corp_devices_installment),
    /**
     * Ids 12 to 14 all open nav_recharge_balance and differ only in routeId, routePath and icon.
     */
    RECHARGE(12, "/recharge", R.navigation.nav_program, R.id.nav_recharge_balance, R.drawable.ic_rechage_balance),
    RECHARGE_USING_VOUCHER(13, "/recharge-voucher", R.navigation.nav_program, R.id.nav_recharge_balance, R.drawable.ic_payment_vouchers),
    MIX_REFILL(14, "/mix-refill", R.navigation.nav_program, R.id.nav_recharge_balance, R.drawable.ic_rechage_balance),
    /**
     * USAGE and PALTEL_REMAINING_MINUTES share nav_usage; only their id, path and icon differ.
     */
    USAGE(15, "/usage", R.navigation.nav_program, R.id.nav_usage, R.drawable.remaining_bundle),
    PALTEL_REMAINING_MINUTES(16, "/remaining-minutes", R.navigation.nav_program, R.id.nav_usage, R.drawable.ic_minutes),
    PLAN_DETAILS(17, "/plan-details", R.navigation.nav_program, R.id.nav_program_details_index, R.drawable.ic_bundle),
    GIFTS(18, "/gifts", R.navigation.nav_program, R.id.nav_gifts, R.drawable.bag),
    /**
     * Ids 19 to 24 all open nav_all_offers with no type, serviceType or bundleCategoryType set, so
     * the six differ only in routeId, routePath and icon. ALL_OFFER and HOT_OFFERS even share
     * ic_offer_star.
     */
    ALL_OFFER(19, "/offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.ic_offer_star),
    INTERNET_OFFERS(20, "/internet-offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.ic_internet),
    CALLS_OFFERS(21, "/calls-offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.icon_call),
    OTHERS_OFFERS(22, "/others-offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.ic_frame),
    /**
     * The constant is spelled COMPO while its path is "/combo-offers", so getByName needs
     * "COMPO_OFFERS" or "23", and getRouteByPath needs the combo spelling.
     */
    COMPO_OFFERS(23, "/combo-offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.ic_combo_net),
    HOT_OFFERS(24, "/hot-offers", R.navigation.nav_program, R.id.nav_all_offers, R.drawable.ic_offer_star),
    OFFER_DETAILS(25, "/offer-details", R.navigation.nav_program, R.id.nav_offer_details, R.drawable.ic_offer_star),
    /**
     * Ids 26 to 29 share nav_bundle_details. BUNDLE_Others is mixed case and getByName compares
     * names exactly, so "BUNDLE_OTHERS" finds nothing.
     */
    BUNDLE_INTERNET(26, "/bundle-internet", R.navigation.nav_program, R.id.nav_bundle_details, R.drawable.internet),
    BUNDLE_MIN(27, "/bundle-minutes", R.navigation.nav_program, R.id.nav_bundle_details, R.drawable.ic_minutes),
    BUNDLE_SMS(28, "/bundle-sms", R.navigation.nav_program, R.id.nav_bundle_details, R.drawable.ic_sms),
    BUNDLE_Others(29, "/bundle-others", R.navigation.nav_program, R.id.nav_bundle_details, R.drawable.bundles),
    TRANSACTION_HISTORY(30, "/transactions", R.navigation.nav_profile, R.id.nav_transactions, R.drawable.ic_corp_transactions),
    /**
     * From VAS (31) through UBER (76), every route sits in the nav_services graph.
     */
    VAS(31, "/vas", R.navigation.nav_services, R.id.nav_vas, R.drawable.ic_vas_service),
    TRANSFER_BALANCE(32, "/transfer-balance", R.navigation.nav_services, R.id.nav_transfer_balance, R.drawable.balance),
    MCN_NOTIFICATIONS(33, "/mcn", R.navigation.nav_services, R.id.nav_mcn, R.drawable.sim_type),
    GIFT_SHARING(34, "/gift-sharing", R.navigation.nav_services, R.id.nav_gift_sharing, R.drawable.bag),
    SELECTED_NUMBER(35, "/selected-numbers", R.navigation.nav_services, R.id.nav_selected_numbers, R.drawable.ic_number_details),
    TEMPORARY_SEPARATION_AND_RECONNECTION(36, "/deactivation-reconnect", R.navigation.nav_services, R.id.nav_deactivation_reconnect, R.drawable.ic_connect_your_line_service),
    CALL_ME_BACK(37, "/call-me-back", R.navigation.nav_services, R.id.nav_call_me_back, R.drawable.icon_calls_2),
    SELECT_YOUR_NUMBER(38, "/select-your-number", R.navigation.nav_services, R.id.nav_select_number, R.drawable.ic_phone),
    CONNECT_YOUR_LINE(39, "/connect-your-line", R.navigation.nav_services, R.id.nav_connect_line, R.drawable.ic_connect_your_line_service),
    BALANCE_HISTORY(40, "/balance-history", R.navigation.nav_services, R.id.nav_services_Balance_history, R.drawable.balance),
    /**
     * Maddedha and Microloans are matched by getByName only in exactly this case; "MADDEDHA"
     * returns null, while "41" finds the entry.
     */
    Maddedha(41, "/maddedha", R.navigation.nav_services, R.id.nav_madded, R.drawable.madded),
    Microloans(42, "/microloans", R.navigation.nav_services, R.id.nav_microloans, R.drawable.microloans),
    /**
     * ROAMING_BUNDLES and INTERNATIONAL_ROAMING_CODE share nav_roaming and the roaming icon, and
     * differ only in id and path.
     */
    ROAMING_BUNDLES(43, "/roaming", R.navigation.nav_services, R.id.nav_roaming, R.drawable.roaming),
    INTERNATIONAL_ROAMING_CODE(44, "/roaming-code", R.navigation.nav_services, R.id.nav_roaming, R.drawable.roaming),
    INTERNATIONAL_ROAMING(45, "/international-roaming", R.navigation.nav_services, R.id.nav_international_roaming, R.drawable.ic_roaming_service),
    LOCAL_ROAMING(46, "/local-roaming", R.navigation.nav_services, R.id.nav_international_offers_roaming, R.drawable.ic_roaming_service),
    TIPS_ROAMING(47, "/roaming-tips", R.navigation.nav_services, R.id.nav_traveling_tips, R.drawable.roaming),
    /**
     * Ids 48 to 52 all open nav_services_details, and serviceType (CALLS, NET, SMS, MIN, BARRING)
     * is the only field besides id, path and icon that differs; 48 and 52 also share icon_call.
     */
    INTERNATIONAL_CALLING_BUNDLES(48, "/international-calls", R.navigation.nav_services, R.id.nav_services_details, R.drawable.icon_call, serviceType = ServiceType.CALLS),
    INTERNET_BUNDLES(49, "/internet-bundles", R.navigation.nav_services, R.id.nav_services_details, R.drawable.ic_internet_service, serviceType = ServiceType.NET),
    SMS_BUNDLES(50, "/sms-bundles", R.navigation.nav_services, R.id.nav_services_details, R.drawable.ic_sms_service_rounded, serviceType = ServiceType.SMS),
    MIN_BUNDLES(51, "/minutes-bundles", R.navigation.nav_services, R.id.nav_services_details, R.drawable.ic_minutes_service, serviceType = ServiceType.MIN),
    BLOCKING_CALLING_BUNDLES(52, "/call-blocking", R.navigation.nav_services, R.id.nav_services_details, R.drawable.icon_call, serviceType = ServiceType.BARRING),
    BUNDLE_PURCHASE(53, "/bundle-purchase", R.navigation.nav_services, R.id.nav_bundles_purchase, R.drawable.ic_bundle_purchase),
    WIFI_SETTINGS_SERVICE(54, "/wifi-settings", R.navigation.nav_services, R.id.nav_wifi_settings, R.drawable.ic_wifi_network_settings),
    RECURRING_PAYMENT(55, "/recurring-payment", R.navigation.nav_services, R.id.nav_recurring_payment, R.drawable.ic_recurring_payment),
    /**
     * Ids 56 to 67 are twelve routes on nav_paltel_services with no extra field set, told apart
     * only by id, path and icon. Icons repeat within the group: ic_zero for 56 and 57,
     * ic_number_details for 59 and 60.
     */
    CELLULAR_ZEROS(56, "/cellular-zeros", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_zero),
    INTERNATIONAL_ZEROS(57, "/international-zeros", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_zero),
    FIXED_IP(58, "/fixed-ip", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_globe),
    NUMBER_DETECTOR_PLUS(59, "/number-detector-plus", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_number_details),
    NUMBER_DETECTOR(60, "/number-detector", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_number_details),
    CALL_FORWARDING(61, "/call-forwarding", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.icon_calls_4),
    CONFERENCE_CALL(62, "/conference-call", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.icon_calls_2),
    VOICE_MAIL(63, "/voice-mail", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_voice_message),
    AMAN(64, "/aman", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_check_circle),
    SMART_MESH(65, "/smart-mesh", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_wifi_network_settings),
    PALTEL_VAS(66, "/paltel-vas", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_vas_service),
    PALTEL_RECONNECT_LINE(67, "/reconnect-line", R.navigation.nav_services, R.id.nav_paltel_services, R.drawable.ic_connect_your_line_service),
    /**
     * PALTEL_BOOK shares the PALTEL prefix but has its own destination, nav_paltel_book, outside
     * the group above.
     */
    PALTEL_BOOK(68, "/paltel-book", R.navigation.nav_services, R.id.nav_paltel_book, R.drawable.ic_number_details),
    POINTS_PROGRAM(69, "/points", R.navigation.nav_services, R.id.nav_point, R.drawable.star_1),
    /**
     * E_BILL and SMS_BILL share nav_bill_services.
     */
    E_BILL(70, "/e-bill", R.navigation.nav_services, R.id.nav_bill_services, R.drawable.ic_invoice_variant),
    SMS_BILL(71, "/sms-bill", R.navigation.nav_services, R.id.nav_bill_services, R.drawable.ic_sms_bulk),
    FIXED_LINE_SERVICES(72, "/fixed-line-services", R.navigation.nav_services, R.id.nav_fixed_line_services, R.drawable.ic_fixed_line_services),
    CHANGE_FIXED_LINE_LOCATION(73, "/change-fixed-line-location", R.navigation.nav_services, R.id.nav_change_fixed_line_location, R.drawable.ic_location_default),
    CHANGE_FIXED_LINE_NUMBER(74, "/change-fixed-line-number", R.navigation.nav_services, R.id.nav_change_fixed_line_number, R.drawable.ic_fixed_line_services),
    /**
     * internetTest is lower camel case, so getByName matches it only when given exactly
     * "internetTest" or "75".
     */
    internetTest(75, "/internet-test", R.navigation.nav_services, R.id.nav_paltel_internet_fixed, R.drawable.ic_internet_test),
    UBER(76, "/uber", R.navigation.nav_services, R.id.nav_uber, R.drawable.ic_service_wrench),
    /**
     * SIM_SWAP, COMBO_BUNDLES and DIRECT_DEBIT_SERVICE (77 to 79) each have a graph of their own
     * and open at that graph's index destination.
     */
    SIM_SWAP(77, "/sim-swap", R.navigation.nav_sim_swap, R.id.nav_sim_swap_index, R.drawable.ic_swipe_sim_service),
    COMBO_BUNDLES(78, "/combo-bundles", R.navigation.nav_combo_bundles, R.id.nav_combo_bundles_index, R.drawable.ic_combo_mins),
    DIRECT_DEBIT_SERVICE(79, "/direct-debit", R.navigation.nav_direct_debit, R.id.nav_direct_debit_index, R.drawable.ic_direct_debit),
    /**
     * Ids 80 through 98 all sit in nav_others.
     */
    SUPPORT_HELP(80, "/support", R.navigation.nav_others, R.id.nav_help_support, R.drawable.ic_support_and_help_1),
    SETTINGS(81, "/settings", R.navigation.nav_others, R.id.nav_settings, R.drawable.ic_paltel_settigns),
    TERMS(82, "/terms", R.navigation.nav_others, R.id.nav_terms, R.drawable.ic_checked_terms),
    JAWWALAPPS(83, "/apps", R.navigation.nav_others, R.id.nav_jawwal_apps, R.drawable.ic_jawwal_paltel_logo),
    ABOUT(84, "/about", R.navigation.nav_others, R.id.nav_about_app, R.drawable.ic_frame),
    RATING(85, "/rating", R.navigation.nav_others, R.id.nav_question, R.drawable.star_1),
    CALL_US(86, "/call-us", R.navigation.nav_others, R.id.nav_call_us, R.drawable.icon_call),
    SHOWROOMS(87, "/showrooms", R.navigation.nav_others, R.id.nav_showrooms, R.drawable.ic_location_pin),
    /**
     * FOLLOW_UP opens nav_follow in nav_others, and CORPORATE_FOLLOWUP (110) uses the same
     * destination id in nav_corporate, so destId alone does not fix the graph.
     */
    FOLLOW_UP(88, "/follow-up", R.navigation.nav_others, R.id.nav_follow, R.drawable.ic_corp_follow_ups),
    TROUBLE_TICKET(89, "/trouble-ticket", R.navigation.nav_others, R.id.nav_trouble_ticket, R.drawable.ic_trouble_ticket),
    FREE_SMS(90, "/free-sms", R.navigation.nav_others, R.id.nav_free_message, R.drawable.ic_sms_service),
    /**
     * ORDER_TRACKING and FIBER_MIGRATION_ORDER_TRACKING share nav_order_tracking.
     */
    ORDER_TRACKING(91, "/order-tracking", R.navigation.nav_others, R.id.nav_order_tracking, R.drawable.ic_order_tracking),
    FIBER_MIGRATION_ORDER_TRACKING(92, "/fiber-order-tracking", R.navigation.nav_others, R.id.nav_order_tracking, R.drawable.trackyourorder),
    /**
     * Ids 93 to 98 open nav_webview, each with its own StaticContentType and title. FAQ and
     * ONLINE_CHAT share ic_customer_services, and the two video chat routes share ic_play.
     */
    FAQ(93, "/faq", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_customer_services, type = StaticContentType.FAQ, title = R.string.other_support_faq),
    ONLINE_CHAT(94, "/online-chat", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_customer_services, type = StaticContentType.CHAT_BOT, title = R.string.other_support_online_chat),
    VIDEOCHAT(95, "/video-chat", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_play, type = StaticContentType.VIDEO_CHAT, title = R.string.other_support_video_chat),
    VIDEOCHAT_SIGN_LANGUAGE(96, "/video-chat-sign-language", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_play, type = StaticContentType.VIDEO_CHAT_MUTE_AND_DEAF, title = R.string.other_support_video_chat_sign_language),
    DIGITAL_GOODS(97, "/digital-goods", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_digital_goods, type = StaticContentType.DIGITAL_GOODS, title = R.string.digital_goods),
    SPEED_TEST(98, "/speed-test", R.navigation.nav_others, R.id.nav_webview, R.drawable.ic_internet_test, type = StaticContentType.SPEED_TEST, title = R.string.speed_test),
    SHARE(99, "/share", 0, 0, R.drawable.ic_telegram),
    /**
     * SUBSCRIPTION_REQUEST is the only route in nav_guest; the two TAWJIHI routes that follow are
     * the only ones in nav_tawjihi.
     */
    SUBSCRIPTION_REQUEST(100, "/subscription-request", R.navigation.nav_guest, R.id.nav_sub_new_request, R.drawable.sim_type),
    TAWJIHI_REGISTER(101, "/tawjihi-registration", R.navigation.nav_tawjihi, R.id.nav_tawjihi_registration, R.drawable.ic_profile),
    TAWJIHI_RESULTS(102, "/tawjihi-results", R.navigation.nav_tawjihi, R.id.nav_tawjihi_results, R.drawable.ic_profile),
    /**
     * Ids 103 to 105 use nav_ramadan_campaign, and 104 and 105 share nav_new_ramadan_campaign.
     */
    RAMADAN_OFFERS(103, "/ramadan-offers", R.navigation.nav_ramadan_campaign, R.id.nav_ramadan_offers, R.drawable.ic_offer_star),
    RAMADAN_CAMPAIGN(104, "/ramadan-campaign", R.navigation.nav_ramadan_campaign, R.id.nav_new_ramadan_campaign, R.drawable.ic_offer_star),
    /**
     * "/RamadanCampaign" is the only path with capitals. Because getRouteByPath ignores case,
     * "/ramadancampaign" resolves here, while "/ramadan-campaign" resolves to RAMADAN_CAMPAIGN.
     */
    RAMADAN_OFFER_CAMPAIGN(105, "/RamadanCampaign", R.navigation.nav_ramadan_campaign, R.id.nav_new_ramadan_campaign, R.drawable.ic_offer_star),
    RAMADAN_NOTIFICATION(106, "/ramadan-notification", 0, 0, R.drawable.ic_offer_star),
    /**
     * CORPORATE and CORPORATE_ROOT have the same graph and destination; PALTEL_CORPORATE reuses
     * nav_root_accounts, but in nav_paltel_corporate.
     */
    CORPORATE(107, "/corporate", R.navigation.nav_corporate, R.id.nav_root_accounts, R.drawable.ic_corp_account_manager),
    CORPORATE_ROOT(108, "/corporate-root", R.navigation.nav_corporate, R.id.nav_root_accounts, R.drawable.ic_corp_account_manager),
    CORPORATE_SERVICES(109, "/corporate-services", R.navigation.nav_corporate, R.id.nav_subscribers_services, R.drawable.ic_corp_services),
    CORPORATE_FOLLOWUP(110, "/corporate-follow-up", R.navigation.nav_corporate, R.id.nav_follow, R.drawable.ic_corp_follow_ups),
    CORPORATE_REPORTS(111, "/corporate-reports", R.navigation.nav_corporate, R.id.nav_corporate_reports, R.drawable.ic_reports),
    CORPORATE_BILLS(112, "/corporate-bills", R.navigation.nav_corporate, R.id.nav_bills, R.drawable.ic_aggregated_invoices),
    /**
     * Ids 113 to 120 all open nav_bundle_service_details and differ by bundleCategoryType, whose
     * constants are mixed case (appl, MinutesAtl) as declared; 114 and 118 share ic_corp_minutes.
     */
    CORPORATE_BUNDLE_INTERNET(113, "/corporate-internet", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_corp_internet, bundleCategoryType = BundleCategoryType.INTERNET),
    CORPORATE_BUNDLE_CALLS(114, "/corporate-calls", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_corp_minutes, bundleCategoryType = BundleCategoryType.CALLS),
    CORPORATE_BUNDLE_SMS(115, "/corporate-sms", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_sms_bulk, bundleCategoryType = BundleCategoryType.SMS),
    CORPORATE_BUNDLE_APPL(116, "/corporate-appl", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_bundle, bundleCategoryType = BundleCategoryType.appl),
    CORPORATE_BUNDLE_MCN(117, "/corporate-mcn", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.sim_type, bundleCategoryType = BundleCategoryType.MCN),
    CORPORATE_BUNDLE_MIN_ATL(118, "/corporate-minutes", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_corp_minutes, bundleCategoryType = BundleCategoryType.MinutesAtl),
    CORPORATE_BUNDLE_ROAMING(119, "/corporate-roaming", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_roaming_service, bundleCategoryType = BundleCategoryType.ROAMING),
    CORPORATE_BUNDLE_VAS(120, "/corporate-vas", R.navigation.nav_corporate, R.id.nav_bundle_service_details, R.drawable.ic_vas_service, bundleCategoryType = BundleCategoryType.VAS),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the companion object.
     */
    PALTEL_CORPORATE(121, "/paltel-corporate", R.navigation.nav_paltel_corporate, R.id.nav_root_accounts, R.drawable.ic_corp_account_manager);

    /**
     * Each lookup here is a linear scan of entries, and on a tie the first declared entry wins.
     */
    companion object {
        /** Looks a route up by its id sent as text (or by its constant name). */
        fun getByName(name: String): Routes? {
            // Trimming lets " 42 " match Microloans. The name comparison is case-sensitive, and
            // since no constant name is all digits, an id match and a name match cannot both fit
            // one key.
            val key = name.trim()
            // Ids are compared as text, so "042" or "+42" finds nothing.
            return entries.firstOrNull { it.routeId.toString() == key || it.name == key }
        }

        /** Matches a deep-link route such as "/uber?x=1" against routePath, ignoring the query. */
        fun getRouteByPath(route: String): Routes? {
            // For example, "/uber/?x=1" becomes "/uber/" and then "/uber", which matches UBER.
            // Text after "#" is not stripped, and every routePath starts with "/", so "uber"
            // without it finds nothing.
            val path = route.substringBefore("?").trimEnd('/')
            // Covers "", "/" and a bare query such as "?a=b", none of which can name a route.
            if (path.isEmpty()) return null
            return entries.firstOrNull { it.routePath.equals(path, ignoreCase = true) }
        }

        /** The route's icon as a drawable name, for the theme image loader; null for an unknown id. */
        fun getRouteIcon(routeId: Int, context: Context): String? =
            entries.firstOrNull { it.routeId == routeId }?.let { context.resources.getResourceEntryName(it.icon) }

        /**
         * An unknown id such as 0 or 122 falls back to R.drawable.services, so unlike getRouteIcon
         * this never returns null.
         */
        @DrawableRes
        fun getRouteIconRes(routeId: Int, context: Context): Int =
            entries.firstOrNull { it.routeId == routeId }?.icon ?: R.drawable.services
    }
}
