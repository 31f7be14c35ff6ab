/*
 * Resolves image addresses on a content server, picking each one when it is read. Some properties
 * choose a dark or light variant from Preferences.uiMode, and some choose by Preferences.language.
 * get() also folds in the current user's isYouth flag from UserInfoManager, and the rest return
 * one fixed address. Every property has a custom getter with no backing field, so nothing is
 * cached and each read checks the shared preference state again. A change of mode or language
 * therefore shows on the next read, with no call order to keep, and every result is a non-null
 * String.
 */
package ac.jawwal.info

import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import androidx.appcompat.app.AppCompatDelegate

/**
 * Declared as an object, so every member is reached as ThemeStatic.name without an instance, and
 * the object holds no state of its own.
 */
object ThemeStatic {
    /**
     * This getter and each mode-based getter below it use the same two-branch rule: only
     * MODE_NIGHT_YES selects the _Dark address, and every other uiMode value selects the light
     * one.
     */
    val internetOffersIcon: String
        get() {
            // The dark branch matches only the exact constant. For example, a uiMode of
            // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM on a device that is currently dark still
            // returns InternetOffers_Mass, not InternetOffers_Mass_Dark.
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1662822673/GeneralContents/_/Ar/InternetOffers_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1662822539/GeneralContents/_/Ar/InternetOffers_Mass"
            }
        }
    val callsOffersIcon: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1662822968/GeneralContents/_/Ar/CallsOffers_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1662822819/GeneralContents/_/Ar/CallsOffers_Mass"
            }
        }
    val hotOffersIcon: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1662823663/GeneralContents/_/Ar/HotOffers_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1662823565/GeneralContents/_/Ar/HotOffers_Mass"
            }
        }
    val comboOffersIcon: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1662824005/GeneralContents/_/Ar/ComboOffers_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1662823909/GeneralContents/_/Ar/ComboOffers_Mass"
            }
        }
    /**
     * Both branches return the same Balance_History_Mass address, so this value does not vary with
     * uiMode. Giving night mode its own image means editing only the MODE_NIGHT_YES branch.
     */
    val balanceHistoryIcon: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1678868772/GeneralContents/_/Ar/Balance_History_Mass"
                else-> "https://cdn.mobile-portal.example/api/Content/1678868772/GeneralContents/_/Ar/Balance_History_Mass"
            }
        }

    /**
     * As with balanceHistoryIcon, both branches carry one address. addedIcons and deductionIcons
     * share the same path prefix and differ only in the _add and _deduct ending.
     */
    val addedIcons: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1679560243/GeneralContents/_/Ar/DeductionHistory_add"
                else-> "https://cdn.mobile-portal.example/api/Content/1679560243/GeneralContents/_/Ar/DeductionHistory_add"
            }
        }

    /**
     * videoChat likewise returns the same VideoChat_Mass address in every mode.
     */
    val videoChat: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1671545413/GeneralContents/_/Ar/VideoChat_Mass"
                else-> "https://cdn.mobile-portal.example/api/Content/1671545413/GeneralContents/_/Ar/VideoChat_Mass"
            }
        }

    val deductionIcons: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1679560243/GeneralContents/_/Ar/DeductionHistory_deduct"
                else-> "https://cdn.mobile-portal.example/api/Content/1679560243/GeneralContents/_/Ar/DeductionHistory_deduct"
            }
        }
    /**
     * In the mode-based getters, the dark and light addresses differ in their numeric path segment
     * as well as the _Dark ending. Replacing one variant means updating the whole address, not
     * just the suffix.
     */
    val otherOffersIcon: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1662824263/GeneralContents/_/Ar/OtherOffers_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1662824148/GeneralContents/_/Ar/OtherOffers_Mass"
            }
        }
    val iconPuk: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1661847766/GeneralContents/_/Ar/PUK_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1661847680/GeneralContents/_/Ar/PUK_Mass"
            }
        }
    val `switch`: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1661430703/GeneralContents/_/Ar/Switch_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1661089230/GeneralContents/_/Ar/Switch_Mass"
            }
        }
    val international: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1661432476/GeneralContents/_/Ar/International_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1661432410/GeneralContents/_/Ar/International_Mass"
            }
        }
    val aboutApp: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1661847457/GeneralContents/_/Ar/Aboutapp_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1661847387/GeneralContents/_/Ar/Aboutapp_Mass"
            }
        }

    val trx: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1663665449/GeneralContents/_/Ar/Trx_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1663665320/GeneralContents/_/Ar/Trx_Mass"
            }
        }

    /**
     * Follows the same uiMode rule, so the empty-result picture switches to NoResult_Mass_Dark
     * only when the mode is exactly MODE_NIGHT_YES.
     */
    val noResult: String
        get() {
            return when(Preferences.uiMode){
                AppCompatDelegate.MODE_NIGHT_YES -> "https://cdn.mobile-portal.example/api/Content/1663665018/GeneralContents/_/Ar/NoResult_Mass_Dark"
                else-> "https://cdn.mobile-portal.example/api/Content/1663664803/GeneralContents/_/Ar/NoResult_Mass"
            }
        }
    /**
     * Builds the address from three parts: a tag from the user's isYouth flag, a _Dark suffix when
     * uiMode is MODE_NIGHT_YES, and a trailing /svg that no other member here appends. It also
     * uses the cdntest host rather than cdn. Traced: isYouth true in night mode gives
     * InternetOffers_Youth_Dark/svg, and isYouth false in light mode gives
     * InternetOffers_Mass/svg.
     */
    fun get(): String {
        // If there is no user, or isYouth is null, the tag is empty and the base name is used
        // unsuffixed.
        val tag: String = when {
            // Because userInfo.value is read through ?., the left side is a nullable Boolean. A
            // nullable Boolean can't serve as a when condition by itself, which is why the code
            // compares it with == true and == false.
            UserInfoManager.userInfo.value?.isYouth == true -> "_Youth"
            UserInfoManager.userInfo.value?.isYouth == false -> "_Mass"
            else -> ""
        }
        // The dark suffix goes after the tag. With no user in night mode, the ending is
        // InternetOffers_Dark/svg; in light mode it is just InternetOffers/svg.
        return "https://cdntest.mobile-portal.example/api/Content/1661847387/GeneralContents/_/Ar/InternetOffers${if(Preferences.uiMode == AppCompatDelegate.MODE_NIGHT_YES) "${tag}_Dark" else "${tag}"}/svg"
    }

    /**
     * Only the exact string "ar" selects the Arabic banner. Any other value, such as an upper-case
     * form, a regional variant or another language, falls to the else address.
     */
    val bannerImageBackground: String
        get() {
            return when(Preferences.language) {
                "ar"-> "https://cdn.mobile-portal.example/api/Content/1679313865/GeneralContents/_/Ar/Ramadan_Points_Banner_Arabic"
                else -> "https://cdn.mobile-portal.example/api/Content/1679313769/GeneralContents/_/Ar/Ramadan_Points_Banner"
            }
        }

    /**
     * Uses the same exact "ar" match. The two addresses differ in both the numeric path segment
     * and the _AR ending, so each must be kept up to date on its own.
     */
    val ramadanCampaignImage: String
        get() {
            return when(Preferences.language) {
                "ar"-> "https://cdn.mobile-portal.example/api/Content/1709714989/GeneralContents/_/Ar/RamadanBG_2024_AR"
                else -> "https://cdn.mobile-portal.example/api/Content/1709708514/GeneralContents/_/Ar/RamadanBG_2024"
            }
        }

    /**
     * Unlike the other language getters, both addresses here sit on the cdntest host, and the
     * non-Arabic one ends in Tawjihi_HomeEn.
     */
    val tawjihiHomeImage: String
        get() {
            return when(Preferences.language) {
                "ar"-> "https://cdntest.mobile-portal.example/api/Content/1689054625/GeneralContents/_/Ar/Tawjihi_HomeAr"
                else -> "https://cdntest.mobile-portal.example/api/Content/1689054661/GeneralContents/_/Ar/Tawjihi_HomeEn"
            }
        }

    /**
     * Both language branches return the same Tawjihi_Banner address, so the language setting
     * doesn't change this value.
     */
    val tawjihiBannerImage: String
        get() {
            return when(Preferences.language) {
                "ar"-> "https://cdn.mobile-portal.example/api/Content/1687326627/GeneralContents/_/Ar/Tawjihi_Banner"
                else -> "https://cdn.mobile-portal.example/api/Content/1687326627/GeneralContents/_/Ar/Tawjihi_Banner"
            }
        }

    /**
     * From here to the end, each getter returns one constant with no mode, language or user check,
     * so dark mode and Arabic screens get the same image. To make one of them vary, turn it into a
     * when like those above.
     */
    val activeServiceIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1688282704/GeneralContents/_/Ar/Services_Bills"

    val addContactIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1695809581/GeneralContents/_/Ar/Add_Contact"

    val arrowDownIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1695807635/GeneralContents/_/Ar/Chev_Down_Mass"
    /**
     * The four arrow getters don't share one naming pattern: arrowRightIcon ends in Chevron_Mass,
     * while the other three use Chev_ names.
     */
    val arrowLeftIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1732002460/GeneralContents/_/Ar/Chev_Left"
    val arrowRightIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684651007/GeneralContents/_/Ar/Chevron_Mass"

    val arrowUpIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1695807876/GeneralContents/_/Ar/Chev_Up_Mass"

    val authorizedNumberIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684844811/GeneralContents/_/Ar/Authorized_Number"

    val balanceIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684407290/GeneralContents/_/Ar/New_Balance_Mass"

    val callBarringIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1711543174/GeneralContents/_/Ar/Calls_Barring"

    val callMeBackIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1666774077/GeneralContents/_/Ar/CMB_Mass"

    /**
     * This address ends in ComboOffers_Mass like the light branch of comboOffersIcon, but it sits
     * under a different numeric path segment, so the two return different addresses.
     */
    val comboBundlesIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1732001163/GeneralContents/_/Ar/ComboOffers_Mass"

    val deviceManagementIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1683116674/GeneralContents/_/Ar/Device_Management_Mass"

    val devicesInstallmentIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1686471517/GeneralContents/_/Ar/Devices_Installment"

    val directDebitIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1727246929/GeneralContents/_/Ar/Direct_Debit"

    val filterIcons: String
        get() = "https://cdn.mobile-portal.example/api/Content/1678967965/GeneralContents/_/Ar/Balance_History_Filter"

    /**
     * This address carries the En language segment. The address returned further down by
     * paltelLocalIcon is otherwise identical but carries Ar.
     */
    val fixedOffersIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684054879/GeneralContents/_/En/Paltel_Local"

    val giftsQuickAccess: String
        get() = "https://cdn.mobile-portal.example/api/Content/1664962145/GeneralContents/_/Ar/QuickAccess_General"

    val hassalehIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1664962002/GeneralContents/_/Ar/Hassaltak_General"

    val hiddenInvoiceImage: String
        get() = "https://cdn.mobile-portal.example/api/Content/1730974838/GeneralContents/_/Ar/GZ_BG"

    /**
     * Points at the cdntest host under Themes/Theme1/Dark instead of GeneralContents, so it gives
     * the dark theme image whatever uiMode is.
     */
    val inFlightIcon: String
        get() = "https://cdntest.mobile-portal.example/api/Content/1656934774/Themes/Theme1/Dark/InternetBundleIcon"

    val installmentCorpIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1721043864/GeneralContents/_/Ar/Installments_corp"

    /**
     * Like localRoamingIcon, this reads from the Themes/Theme1/Light path on the cdntest host, so
     * it stays the light theme image in night mode too.
     */
    val internationalRoamingIcon: String
        get() = "https://cdntest.mobile-portal.example/api/Content/1656768098/Themes/Theme1/Light/ServiceRomaingOffersInternationalRomaingIcon"

    val lastBillCorpIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1721043776/GeneralContents/_/Ar/Last_Bill_Corp"

    val lastBillIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684326018/GeneralContents/_/Ar/LastBill_Mass"

    val localRoamingIcon: String
        get() = "https://cdntest.mobile-portal.example/api/Content/1656768098/Themes/Theme1/Light/ServiceRomaingOffersLocalRomaingIcon"

    val messagesIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1735553789/GeneralContents/_/Ar/Messenger"

    val newSimRequestIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1670234301/GeneralContents/_/Ar/eSIM_Mass"

    val noBillIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1661431595/GeneralContents/_/Ar/NoBills_Mass"

    val offerEmptyState: String
        get() = "https://cdn.mobile-portal.example/api/Content/1742812570/GeneralContents/_/Ar/No_Offer_Banner"

    /**
     * Also served from the cdntest host under the Themes/Theme1/Light path, not the
     * GeneralContents layout that most constants here use.
     */
    val paltelBookIcon: String
        get() = "https://cdntest.mobile-portal.example/api/Content/1656771698/Themes/Theme1/Light/ServiceSelectedNumberIcon"

    val paltelCellularIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684054879/GeneralContents/_/Ar/Paltel_Cellular"

    val paltelInternationalIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684054879/GeneralContents/_/Ar/Paltel_International"

    val paltelLocalIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1684054879/GeneralContents/_/Ar/Paltel_Local"

    val privateRechargeIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1674039231/GeneralContents/_/Ar/Privat_Recharge_Mass"

    val radioIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1693817798/GeneralContents/_/Ar/Radio_Mass"

    /**
     * ramadan3G through ramadanOffer are independent fixed addresses. Nothing here checks when
     * they apply, so reading them always returns the same string.
     */
    val ramadan3G: String
        get() = "https://cdn.mobile-portal.example/api/Content/1709799605/GeneralContents/_/Ar/Ramadan_3G"

    val ramadanBalance: String
        get() = "https://cdn.mobile-portal.example/api/Content/1709799869/GeneralContents/_/Ar/Ramadan_Balance"

    val ramadanGift: String
        get() = "https://cdn.mobile-portal.example/api/Content/1709802289/GeneralContents/_/Ar/Ramadan_Gift"
    val ramadanMin: String
        get() = "https://cdn.mobile-portal.example/api/Content/1709799462/GeneralContents/_/Ar/Ramadan_Minutes"

    val ramadanOffer: String
        get() = "https://cdn.mobile-portal.example/api/Content/1709812734/GeneralContents/_/Ar/Ramadan_Offers"

    val sendAGift: String
        get() = "https://cdn.mobile-portal.example/api/Content/1678712951/GeneralContents/_/Ar/Gifting"

    val simSwapIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1754816507/GeneralContents/_/Ar/eSIM_Swap"

    val soundIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1732105462/GeneralContents/_/Ar/Sound_Icon"

    val speedTestIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1712054353/GeneralContents/_/Ar/Speed_Test"

    /**
     * Like fixedOffersIcon, this address carries the En path segment instead of Ar.
     */
    val wifiSettingsIcon: String
        get() = "https://cdn.mobile-portal.example/api/Content/1725778696/GeneralContents/_/En/Router_Settings"
}
