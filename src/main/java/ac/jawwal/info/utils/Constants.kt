/*
 * Groups the app's fixed values into nested objects, one per concern: navigation graph resource
 * ids, stored-value keys, HTTP header names, relative API paths, extra keys, analytics event and
 * parameter names, and trace names. Nothing here holds state or runs logic. Every member except
 * the audio permission array is a const val, so the compiler copies its value into each place that
 * uses it, and a changed value only takes effect once those places are recompiled. Several objects
 * reuse one string under different names, so two pieces of code match on the value, not on the
 * constant's name.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import android.Manifest

/**
 * Has no members of its own; each nested object is a namespace, reached as Constants.Group.NAME.
 */
object Constants {
    /**
     * These can be const only because the generated R.navigation fields are compile-time constants
     * in this module. The build assigns the ints and may renumber them, so compare them only with
     * R.navigation values and never persist them.
     */
    object Graph {
        const val NAV_AUTH = R.navigation.nav_auth
        const val NAV_MAIN = R.navigation.nav_main

        const val NAV_PROFILE = R.navigation.nav_profile
        const val NAV_BILLS = R.navigation.nav_bills
        const val NAV_SERVICES = R.navigation.nav_services
        const val NAV_RAMADAN_CAMPAIGN = R.navigation.nav_ramadan_campaign
        const val NAV_OTHERS = R.navigation.nav_others
        const val NAV_CORPORATE = R.navigation.nav_corporate
        const val NAV_PALTEL_CORPORATE = R.navigation.nav_paltel_corporate
        const val NAV_DATA_IP_CORPORATE_FAULTS = R.navigation.nav_corporate_faults
        const val NAV_PROGRAM = R.navigation.nav_program
        const val NAV_TAWJIHI = R.navigation.nav_tawjihi
        const val NAV_GUEST = R.navigation.nav_guest
        const val NAV_WIRE_PAYMENT = R.navigation.nav_wire_payment
        const val NAV_ICT_SERVICES = R.navigation.nav_ict_services

        const val NAV_SIM_SWAP = R.navigation.nav_sim_swap
        const val NAV_FIBER_MIGRATION = R.navigation.nav_fiber_migration
        const val NAV_COMBO_BUNDLES = R.navigation.nav_combo_bundles
        const val NAV_DIRECT_DEBIT = R.navigation.nav_direct_debit

        const val NAV_PAYMENT = R.navigation.nav_payment
        const val NAV_PAYMENT_JAWWAL_PAY = R.navigation.nav_payment_jawwal_payment
    }

    object UiMode {
        const val DEFAULT = -1
        const val UI_MODE = "uiMode"
    }

    /**
     * Keys for persisted values. Once a key has been written on a device, changing its text leaves
     * the old entry unreachable under the new key, so a rename needs a migration of stored data.
     * Lookups are case-sensitive and the styles are mixed, e.g. IS_CUSTOMER_CODE against
     * isCustomerId, so copy each value exactly.
     */
    object Preference {
        const val SECRET_PREFS = "secret_shared_prefs"
        const val INTRO = "intro"
        const val IS_FIRST_TIME = "isFirstTime"
        const val IS_CUSTOMER_Id = "isCustomerId"
        const val IS_MASTER_PALTEL_CUSTOMER = "isMasterPaltelCustomer"
        const val IS_Not_CUSTOMER_Id = "isNotCustomerId"
        const val IS_PALTEL_CUSTOMER = "isPaltelCustomer"
        /**
         * The text differs from CustomerType.CUSTOMER_TYPE (customerType against customer_type),
         * so these two keys never address the same entry.
         */
        const val CUSTOMER_TYPE = "customerType"
        const val SWITCH_NUMBER = "switchNumber"
        const val THEME = "ThemeVersion"
        const val CORP_TOKEN = "corpToken"
        const val CORP_TOKEN_PALTEL = "corpTokenPaltel"
        const val MASTER_CUSTOMER_TYPE = "masterCustomerType"
        const val IS_CUSTOMER_CODE = "IS_CUSTOMER_CODE"
        const val SUBSCRIPTIONS_KEY = "SubscriptionsKey"
        const val PROFILE_IMAGE = "profile_image"
        /**
         * All six biometric keys hold different strings, so each of the three key and number pairs
         * is stored apart from the other two.
         */
        const val BIOMETRIC_KEY = "biometricKey"
        const val BIOMETRIC_KEY_MSIDN = "biometricKeyMsisdn"
        const val BIOMETRIC_KEY_CORP = "biometricKeyCorp"
        const val BIOMETRIC_KEY_MSIDN_CORP = "biometricKeyMsisdnCorp"
        const val BIOMETRIC_KEY_CORP_JAWWAL = "biometricKeyCorpJawwal"
        const val BIOMETRIC_KEY_MSIDN_CORP_JAWWAL = "biometricKeyMsisdnCorpJawwal"
        const val HAS_ASK_NOTIFICATION_PERMISSION = "hasAskNotificationPermission"
        const val HAS_ASK_LOGIN_BIOMETRIC = "hasAskLoginBiometric"
        const val FCM_TOKEN = "fcmToken"
        const val LAST_FORCE_UPDATE_DATE = "lastForceUpdateDate"
        const val FULL_NAME = "fullName"
        const val MSISDN = "msisdn"
        const val REFRESH_TOKEN = "refreshToken"
        const val TAWJIHI_REFRESH_TOKEN = "tawjihiRefreshToken"
        const val TOKEN = "token"
        const val TAWJIHI_TOKEN = "tawjihiToken"
        const val SWITCH_TOKEN = "switchToken"
        const val SWITCH_MSISDN = "switchMsisdn"
        const val FETCH_CUSTOMER_DETAILS = "fetchCustomerDetails"
        const val ROUTE_ID = "routeID"
        const val TEMP_ROUTE_ID = "tempRouteID"
        const val Provider = "provider"

    }

    /**
     * HTTP header names, sent exactly as written here. HTTP treats header names
     * case-insensitively, so a server matches Lang and lang alike.
     */
    object Headers {
        const val ACCEPT = "Accept"
        /**
         * Holds the same string as AnalyticsParams.LANG, although one names a request header and
         * the other an analytics parameter.
         */
        const val LANGUAGE = "Lang"
        const val CHANNEL = "Channel"
        const val CORP_TOKEN = "Corp-Token"
        const val INDIVIDUAL_TOKEN = "Individual-token"
        const val AUTHORIZATION = "Authorization"
        const val DEVICE_ID = "DeviceID"
        const val REFRESH_TOKEN = "Refresh-Token"
        const val SWITCH_TOKEN = "Switch-Token"
    }

    /**
     * HEADER and CAMPAIGN_NAME repeat the values of Extras.HEADER and Extras.CAMPAIGN_NAME, so a
     * value stored under one constant can be read back with the other.
     */
    object Models {
        const val CHANNEL_MOBILE = "MobileApp"
        const val OS_TYPE = "Android"
        const val HEADER = "header"
        const val CAMPAIGN_NAME = "campaignName"
        const val NOTIFICATION_ACTION = "Action"
        const val NOTIFICATION_DESTINATION = "destination"
        const val NOTIFICATION_TAWJIHI_RESULTS = "Results"
        const val NOTIFICATION_IS_FIXED_LINE = "isFixedLine"
    }

    /**
     * The paths are relative and have no leading slash, so each one is appended to whatever base
     * URL the HTTP client joins it to. With a base that ends in a slash, the result keeps the
     * base's own path segments.
     */
    object API {
        /**
         * Holds the same path as SWITCH_TOP_UP_CREATE_SESSION, so invoice and top-up flows open
         * their session at one endpoint, while their payment and callback paths differ.
         */
        const val SWITCH_INVOICES_CREATE_SESSION = "api/Payment/CreateSwitchSession"
        const val SWITCH_INVOICES_CREATE_PAYMENT = "api/Payment/CreatePayment"
        const val SWITCH_INVOICES_CONFIRM_CALLBACK = "api/Payment/ConfirmPayment"
        const val SWITCH_INVOICES_CANCEL_CALLBACK = "api/Payment/CancelPayment"
        const val CORP_JP_INVOICES = "api/SolveRa/CreatePayment"
        const val CORP_JP_INVOICES_CALLBACK = "api/SolveRa/NotificationCallback"
        const val JP_INVOICES = "api/payment/JPInvoices"
        const val JP_TOP_UP = "api/TopupTransfer/TopUpViaSolveRa"
        const val SWITCH_TOP_UP_CREATE_SESSION = "api/Payment/CreateSwitchSession"
        const val SWITCH_TOP_UP_CREATE_PAYMENT = "api/TopupTransfer/TopUpViaSwitch"
        /**
         * CONFIRM and CANCEL here share one path. Any difference between the two outcomes must
         * therefore travel in the request itself, not in the URL.
         */
        const val SWITCH_TOP_UP_CONFIRM_CALLBACK = "api/TopupTransfer/SwitchTopupCallback"
        const val SWITCH_TOP_UP_CANCEL_CALLBACK = "api/TopupTransfer/SwitchTopupCallback"
    }

    object Permission {
        /**
         * An array cannot be const, so this is a plain val created once with its object. Every
         * reader gets the same array instance, and a write into one of its slots is seen by all
         * later readers.
         */
        val AUDIO_PERMISSION = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )

        /**
         * A request and its result are paired by comparing equal int codes. Any other request code
         * used in the same screen must differ from 1000, or the results cannot be told apart.
         */
        const val REQUEST_CODE = 1000
    }

    /**
     * The three type codes are distinct ints, 1 to 3. CUSTOMER_TYPE is a key string that sits
     * beside them, not a fourth type.
     */
    object CustomerType {
        const val PREPAID = 1
        const val POSTPAID = 2
        const val MIX = 3

        const val CUSTOMER_TYPE = "customer_type"
    }

    /**
     * Sender and receiver must use the same key string. Several values here also appear in other
     * objects, so a key can be shared across groups by value.
     */
    object Extras {
        const val HEADER = "header"
        const val PAYMENT_APIS = "payment_apis"
        const val ROOT_ACCOUNT_NUMBER = "rootAccountNumber"
        const val TOTAL_DUE_BILLS = "total_due_bills"
        const val CORPORATE_SUB_ACCOUNT = "corporate_sub_account"
        const val CORPORATE_SUB_ACCOUNT_NAME = "corporate_sub_account_name"
        const val CORPORATE_SUB_ACCOUNT_NUMBER = "corporate_sub_account_number"
        const val SUBSCRIBERS_ITEMS = "subscribers_item"
        const val COUNTRY_ITEM = "country_item"
        const val INTRO_ITEM = "intro_item"
        const val ANIMATION_ITEM = "animation_item"
        const val CAMPAIGN_NAME = "campaignName"
        const val FAF_ID = "faf_id"
        const val SERVICE_TYPE = "serviceType"
        const val OFFER_ID = "offerId"
        const val REFRESH_SCREEN = "refresh_screen"
        const val TITLE = "title"
        /**
         * Unlike the other keys here, these two use the dotted form that a Firebase Cloud
         * Messaging notification carries in its extras for the title and the body.
         */
        const val NOTIFICATION_TITLE = "gcm.notification.title"
        const val NOTIFICATION_MSG = "gcm.notification.body"
        const val WEBVIEW_TYPE = "webview_type"
        const val NUMBER_TYPE = "number_type"
        const val PHONE_NUMBER = "phone_number"
        const val COMPANY_ITEMS = "company_items"
        const val SUBSCRIBERS_ID = "subscribers_id"
        const val TRAVELING_ITEM = "travel_item"
        const val QUICK_ACCESS_CUSTOMIZE = "quick_access_customize"
        /**
         * These two values, and QUICK_ACCESS_CUSTOMIZE, equal the analytics event names of the
         * same constant names, so one string serves both as a key and as an event name.
         */
        const val UPGRADE_SPEED_ORDER = "upgrade_speed_order"
        const val UPGRADE_SPEED_VIEW = "upgrade_speed_view"
        const val CORPORATE_PICKER_TYPE = "corporate_picker_type"
    }

    object Maps {
        const val CAMERA_VIEW_RADIUS = 100
    }

    object BroadCastEvent {
        const val NAME = "name"
        const val CHANGE_TAB = "change_tab"
    }

    /**
     * Only the profile and service entries exist in both _en and _ar forms. Every other entry has
     * a single value used for both languages.
     */
    object AboutAppAnimation {
        const val video = "video"

        const val DARK_MODE = "darkmode"

        const val ANIM_ABOUT_PROFILE_EN = "anim_about_profile_en"
        const val ANIM_ABOUT_PROFILE_AR = "anim_about_profile_ar"

        const val ANIM_ABOUT_SWITCH_NUMBER = "anim_about_switch_number"

        const val ANIM_ABOUT_TRANSFER_BALANCE = "anim_about_transfer_balance"

        const val ANIM_ABOUT_APP_BILLS = "anim_about_app_bills"

        const val ANIM_ABOUT_SERVICE_EN = "anim_about_service_en"
        const val ANIM_ABOUT_SERVICE_AR = "anim_about_service_ar"

        const val ANIM_ABOUT_USAGE = "anim_about_usage"
    }

    /**
     * Lowercase two-letter codes, the form java.util.Locale takes for a language.
     */
    object Language {
        const val LANGUAGE = "language"
        const val ENGLISH = "en"
        const val ARABIC = "ar"
    }

    /**
     * The same two languages in uppercase. String equality is case-sensitive, so en and EN match
     * only with ignoreCase, and code must use whichever object its counterpart expects.
     */
    object Languages {
        const val ARABIC = "AR"
        const val ENGLISH = "EN"
    }

    object Payment {
        /**
         * The value ends with a slash, so a segment appended directly lands under this path
         * without another separator.
         */
        const val JAWWAL_PAY_URL = "https://checkout.solvera.ps/api/acceptance/iframes/"
        const val JAVASCRIPT_HANDLER = "handler"
        /**
         * Three-letter ISO 4217 currency codes.
         */
        const val CURRENCY_ILS = "ILS"
        const val CURRENCY_USD = "USD"
        const val PAYMENT_PATH = "file:///android_asset/html/payment_index.html"
    }

    /**
     * The string, not the constant name, is what gets sent, and many differ from their names:
     * PLANS sends sub_migrated_package, for example. Search by value when tracing an event.
     * Changing a value starts a new event name, so it no longer lines up with events already
     * recorded.
     */
    object AnalyticsEvent {
        const val NOTIFICATION_RECEIVE = "notification_receive"
        const val NOTIFICATION_OPEN = "notification_open"
        const val NOTIFICATION_READ = "notification_read"
        const val NOTIFICATION_DISMISS = "notification_dismiss"
        const val NOTIFICATION_FOREGROUND = "notification_foreground"
        /**
         * The five constants from here each send the name of their counterpart above with
         * _fixed_line appended, e.g. notification_open becomes notification_open_fixed_line.
         */
        const val NOTIFICATION_RECEIVE_PALTEL = "notification_receive_fixed_line"
        const val NOTIFICATION_OPEN_PALTEL = "notification_open_fixed_line"
        const val NOTIFICATION_READ_PALTEL = "notification_read_fixed_line"
        const val NOTIFICATION_DISMISS_PALTEL = "notification_dismiss_fixed_line"
        const val NOTIFICATION_FOREGROUND_PALTEL = "notification_foreground_fixed_line"
        /**
         * Kept exactly as spelled, because the value is the recorded event name and not a readable
         * label.
         */
        const val LOGIN_SUCCESS = "login_successfuly"
        const val LOGIN_FAIL = "login_fail"
        const val GUEST_VIEW = "guest_view"
        const val PALTEL_BOOK_GUEST = "paltel_book_guest"
        const val LOGOUT = "logout"
        const val HOME = "home_screen_jawwal"
        const val HOME_PALTEL = "home_screen_fixed_line"
        const val MY_SERVICES = "clicked_my_services"
        const val MY_SERVICES_PALTEL = "clicked_my_services_fixed_line"
        const val PROFILE = "user_profile"
        const val PROFILE_PALTEL = "user_profile_fixed_line"

        const val GIFTS = "gifts_checked"
        const val GIFT_HOME_CHECK = "gift_home_check"
        const val OFFER = "offers_checked"
        const val USAGE = "my_usage_checked"
        const val USAGE_CHECKED = "usage_checked"
        const val RATE = "survey"
        const val SHOWROOMS = "nearest_showrooms_checked"
        const val FAQ = "faq"
        const val CONTACT_US = "contact_us"
        const val FEEDBACK = "feedback"
        const val BALANCE_TRANSFER_OTHER = "used_7awli_law_sama7t"
        const val ROAMING_BUNDLE = "romaing_bundles"
        const val ROAMING_TIPS = "roaming_tips"
        const val BALANCE_CHECKED = "balance_checked"
        const val FREE_MSG = "sent_free_sms"
        const val BUNDLE_ACTIVATE_PAYMENT_METHODS_OPEN =
            "bundle_activate_payment_methods_open"
        const val BUNDLE_ACTIVATE_PAYMENT_METHODS_EXECUTE =
            "bundle_activate_payment_methods_execute"
        const val BUNDLE_RENEW_PAYMENT_METHODS_EXECUTE = "bundle_renew_payment_methods_execute"
        const val BUNDLE_RENEW_PAYMENT_METHODS_OPEN = "bundle_renew_payment_methods_open"
        const val INTERNET_BUNDLE = "internet_bundles"
        const val MIN_BUNDLE = "minutes_bundles"
        const val SMS_BUNDLE = "sms_bundles"
        const val BARRING_BUNDLE = "calls_barring"
        const val REMAINING_INTERNET = "remaining_internet"
        const val REMAINING_MIN = "remaining_minutes"
        const val REMAINING_SMS = "remaining_sms"
        const val REMAINING_OTHER = "remaining_others"
        const val BALANCE_TRANSFER = "balance_transfer"
        const val RECHARGE_BALANCE_VOUCHER = "voucher_refill"
        const val VAS = "vas_services"
        const val VAS_SUB = "sub_edited_services_bundle_sms_vas_calls"
        const val PRICES_RATE = "sub_checked_roaming_rates"
        const val ONLINE_PAYMENT = "online_payment"
        const val POPUP_CAMPAIGN = "popup_opened"
        const val POPUP_DETAIL = "popup_detail"
        const val POPUP_DISMISS = "popup_dismissed"
        const val BALANCE_HISTORY_HOME = "balance_history_from_home"
        const val BALANCE_HISTORY_SERVICES = "balance_history_from_services"
        const val SEND_A_GIFT = "send_a_gift"
        const val CALL_ME_BACK = "call_me_back"
        const val SWITCH_NUMBER = "switch_between_numbers"
        /**
         * Same pattern as the notification pairs: the base event name plus _fixed_line.
         */
        const val SWITCH_NUMBER_PALTEL = "switch_between_numbers_fixed_line"
        const val RECONNECT_AFTER_DISCONNECT = "used_reconnect_after_disconnect"
        const val FOLLOW_UP = "complaint_management"
        const val COMPLAIN_WITH_LOCATION_ADDED = "complain_with_location_added"
        const val PLANS = "sub_migrated_package"
        const val PUK = "puk"
        const val MCN = "mcn_service"
        const val RENEW_OFFER = "renew_service"

        const val REPLACE_FAF = "sub_replace_faf"
        const val STORE = "store"
        const val INTERNET_SETTINGS = "internet_settings"
        const val CHAT_ONLINE = "used_online_chat"
        const val NOTIFICATION_CHECK = "notification_check"
        const val COMBO_BUNDLES = "combo_bundles"
        const val VIDEO_CHAT = "video_chat"
        const val MIX_REFILL = "used_mix_refill"
        const val JAWWAL_APP = "jawwal_apps"
        const val TERMS = "read_terms_conditions"
        const val SETTINGS = "app_settings"
        const val CORPORATE = "corporate_app"
        const val AVAILABLE_SERVICES = "checked_app_services"
        const val AVAILABLE_SERVICES_PALTEL = "checked_app_services_fixed_line"
        const val CONNECT_YOUR_LINE = "connect_your_line"
        const val LAST_INVOICE_BUNDLE = "last_invoice_checked"
        const val SAVED_NUMBER_ADD = "saved_number_add"
        const val SAVED_NUMBER_REMOVE = "saved_number_remove"
        const val SAVED_NUMBER_TAPPED = "saved_number_tapped"
        const val TRANSACTION_HISTORY_OTHER = "checked_7arakati_page"
        const val SPEED_TEST = "speed_test"
        const val NEW_SUB_VIEW = "new_subscribtion_view"
        const val NEW_SUB_ORDER = "new_subscribtion_order"
        const val MICROLOANS_VIEW = "microloans_view"
        const val MICROLOANS_ORDER = "microloans_order"
        const val MADDED_VIEW = "madded_view"
        const val MADDED_ORDER = "madded_order"
        const val TROUBLE_TICKET_VIEW = "trouble_ticket_view"
        const val TROUBLE_TICKET_ORDER = "trouble_ticket_order"
        const val RECURRING_PAYMENT_VIEW = "recurring_payment_view"
        const val RECURRING_PAYMENT_ORDER = "recurring_payment_order"
        const val FIBER_MIGRATION_VIEW = "fiber_migration_view"
        const val FIBER_MIGRATION_ORDER = "fiber_migration_order"
        /**
         * These two values are identical to Extras.UPGRADE_SPEED_VIEW and
         * Extras.UPGRADE_SPEED_ORDER.
         */
        const val UPGRADE_SPEED_VIEW = "upgrade_speed_view"
        const val UPGRADE_SPEED_ORDER = "upgrade_speed_order"
        const val DIGITAL_CARDS_VIEW = "digital_cards_view"
        const val ELECTRONIC_BALANCE_RECHARGE = "electronic_balance_recharge"
        const val ONLINE_PAYMENT_PALTEL = "online_payment_fixed_line"
        const val PLAN_DETAILS = "plan_details_view"
        const val PLAN_DETAILS_PALTEL = "plan_details_fixed_line_view"
        const val SWITCH_NUMBER_MANAGEMENT = "switch_number_management"
        const val WIFI_SETTINGS_VIEW = "wifi_settings_view"
        const val OFFER_PALTEL = "offers_checked_fixed_line"
        const val OFFER_DETAILS = "offers_deatils_checked"
        const val OFFER_DETAILS_PALTEL = "offers_deatils_checked_fixed_line"
        const val TAWJEHI_REGISTRATION_SUBSCRIBER = "tawjehi_registration_subscriber"
        const val TAWJEHI_REMOVE_SUBSCRIBER = "tawjehi_remove_subscriber"
        const val TAWJEHI_ADD_SUBSCRIBER = "tawjehi_add_subscriber"
        const val TAWJEHI_INQUIRY = "tawjehi_inquiry"
        const val TAWJEHI_RESULT = "tawjehi_results"
        const val CHAT_ONLINE_PALTEL = "used_online_chat_fixed_line"
        const val ABOUT_APP = "clicked_about_app"
        const val MOBILE_NUMBER_CHANGE_PALTEL = "mobile_number_change_fixed_line"
        const val EMAIL_CHANGE_PALTEL = "email_change_fixed_line"
        const val PALTEL_BOOK = "paltel_book"
        const val CORPORATE_SUBSCRIBER_BLACK_LIST_VIEW =
            "corporate_subscriber_black_list_view"
        const val CORPORATE_SUBSCRIBER_BLACK_LIST_REMOVE_SERVICE =
            "corporate_subscriber_black_list_remove_service"
        const val QUICK_ACCESS_CAMPAIGN = "quick_access_campaign"
        const val QUICK_ACCESS_CUSTOMIZE = "quick_access_customize"
        const val RECHARGE_ON_GUEST_PAGE_VIEW = "recharge_on_guest_page_view"
        const val RECHARGE_ON_GUEST_PAGE_ORDER = "recharge_on_guest_page_order"
        const val PURCHASE_BUNDLE_FOR_ANOTHER_NUMBER_OPEN =
            "purchase_bundle_for_another_number_open"
        const val PURCHASE_BUNDLE_FOR_ANOTHER_NUMBER_EXECUTE =
            "purchase_bundle_for_another_number_execute"
        const val COMBO_BUNDLES_SUBSCRIBE_SUCCESSFULLY =
            "combo_bundles_subscribe_successfully"
        const val COMBO_BUNDLES_SUBSCRIBE_FAILED =
            "combo_bundles_subscribe_failed"
        const val COMBO_BUNDLES_RENEW_FAILED =
            "combo_bundles_renew_failed"
        const val COMBO_BUNDLES_RENEW_SUCCESSFULLY =
            "combo_bundles_renew_successfully"
        const val TRANSACTION_HISTORY = "transaction_history"
    }

    /**
     * TYPE and PAYMENT_TYPE hold the same key, Type, so setting both on one event puts two values
     * on a single parameter name.
     */
    object AnalyticsParams {
        const val OS_VERSION = "OS_Version"
        const val APP_VERSION = "App_Version"
        const val DEVICE_MODEL = "Device_Model"
        const val NOTIFICATION_ACTION = "Notification_action"
        const val NOTIFICATION_ACTION_READ = "read"
        const val NOTIFICATION_ACTION_RECEIVE = "receive"
        const val NOTIFICATION_MSG = "Notification_MSG"
        const val PLATFORM = "Platform"
        const val MSISDN = "MSISDN"
        const val LANG = "Lang"
        const val TIMESTAMP = "Timestamp"
        const val TYPE = "Type"
        const val MASTER_NUMBER = "MasterNumber"
        const val IS_SWITCHED = "isSwitched"
        const val LOGIN_FAIL_MSG = "error_msg"
        const val LOGIN_FAIL_ID = "error_id"
        const val JAWWAL_APPLICATION = "JawwalApp"
        const val CORP_APPLICATION = "CorporateApp"
        /**
         * The method values come in two styles: capitalized words with spaces from here, and
         * lowercase with underscores from VISA down. Reports group only equal strings, so one flow
         * should keep to one style.
         */
        const val PAYMENT_METHOD = "Method"
        const val PAYMENT_METHOD_CREDIT = "Credit"
        const val PAYMENT_METHOD_JAWWAL_PAY = "Jawwal Pay"
        const val VISA = "visa"
        const val JAWWAL_PAY = "jawwal_pay"
        const val DIRECT_PAY = "direct_pay"
        const val PAYMENT_TYPE = "Type"
        /**
         * The payment type values mix capitalized and lowercase text, such as Invoice against
         * bill, and these differ from one another as exact strings.
         */
        const val PAYMENT_TYPE_INVOICE = "Invoice"
        const val PAYMENT_TYPE_RECHARGE_BALANCE = "recharge balance"
        const val PAYMENT_TYPE_BILL= "bill"
        const val PAYMENT_TYPE_TOPUP = "TopUp"
        const val BALANCE = "balance"
        const val STATUS_FLAG = "statusFlag"
        const val OFFER_ID = "Offer_ID"
        const val BUNDLE_PURCHASE_PAYMENT_METHOD = "payment_method"
        const val TRANSACTION_TYPE = "transaction_type"
    }

    /**
     * Trace names under two prefixes of seven entries each. Six suffixes appear in both groups,
     * while INTERNET_BUNDLES exists only in the first group and SERVICE only in the second.
     */
    object PerformanceMonitoring {
        const val JAWWAL_HOME_REFRESH = "android_jawwal_home_refresh"
        const val JAWWAL_RECONNECT_SERVICE = "android_jawwal_reconnect_service"
        const val JAWWAL_LOGIN_OPEN_APP = "android_jawwal_logged_in_open_app"
        const val JAWWAL_INTERNET_BUNDLES = "android_jawwal_internet_bundles"
        /**
         * The uppercase PIN inside the value is part of the trace name, so a lowercased copy would
         * count as a different trace.
         */
        const val JAWWAL_PIN_VALIDATION = "android_jawwal_PIN_validation"
        const val JAWWAL_PIN_REQUEST = "android_jawwal_PIN_request"
        const val JAWWAL_CORPORATE_APP_MAIN_PAGE = "android_jawwal_corporate_app_main_page"
        const val PALTEL_HOME_REFRESH = "android_paltel_home_refresh"
        const val PALTEL_RECONNECT_SERVICE = "android_paltel_reconnect_service"
        const val PALTEL_LOGIN_OPEN_APP = "android_paltel_logged_in_open_app"
        const val PALTEL_PIN_VALIDATION = "android_paltel_PIN_validation"
        const val PALTEL_PIN_REQUEST = "android_paltel_PIN_request"
        const val PALTEL_CORPORATE_APP_MAIN_PAGE = "android_paltel_corporate_app_main_page"
        const val PALTEL_SERVICE = "android_paltel_service"
    }
}
