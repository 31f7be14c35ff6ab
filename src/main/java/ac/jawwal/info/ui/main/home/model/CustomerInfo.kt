/*
 * Holds one customer's account, line, balance, billing and authorization data decoded from a
 * response by kotlinx.serialization. Every property has a default, so a key missing from the
 * payload keeps that default instead of failing the decode. Several properties read JSON keys that
 * differ from their names, which lets two response variants fill separate fields. Properties
 * declared var can be changed after decoding. The java.io.Serializable supertype lets an instance
 * also go through Java serialization.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.ui.paltel_main.home.model.PaltelInternet
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutes
import ac.jawwal.info.utils.Preferences
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys and property names cross over here: JSON key dueAmmounts fills the Float dueAmounts while
 * key dueAmounts fills the Double dueAmountsPaltel, and isCustomerAllowedToReconnect fills
 * isAllowedToReconnect while isAllowedToReconnect fills isAllowedToReconnectPaltel. The
 * customerPaymentType default reads Preferences whenever it is evaluated. An absent key gives
 * CustomerPaymentType.PALTEL.value for a Paltel customer, otherwise SOHO.value for a SOHO
 * customer, otherwise 0. The Paltel check comes first, so it wins if both report true. A key
 * present in the payload overrides all of this.
 */
@Serializable
data class CustomerInfo(
    val balance: Balance? = null,
    val billingAddress: String = "",
    val birthDate: String = "",
    val city: String = "",
    val hasPopup: Boolean = false,
    val balanceDeductionAllowedDays: Int = 0,
    val classification: String = "",
    @SerialName("firstName")
    val firstName: String = "",
    val classificationCode: Int = 0,
    val customerAccountId: String = "",
    val customerPaymentType: Int =
        if (Preferences.isPaltelCustomerType())
            CustomerPaymentType.PALTEL.value
        else if(Preferences.isSohoCustomerType())
            CustomerPaymentType.SOHO.value
        else 0,

    val customerType: Int = 0,

    val directDebit: Boolean = false,
    val isDirectDebitActive: Boolean = false,

    @SerialName("dueAmmounts")
    val dueAmounts: Float = 0F,

    @SerialName("dueAmounts")
    val dueAmountsPaltel: Double = 0.0,

    var email: String = "",
    val fullName: String = "",

    @SerialName("isPaltelCorpAuthorized")
    val isJawwalAuthForPaltelCorp: Boolean = false,

    @SerialName("isCorpAutherized")
    val isJawwalAuthForJawwalCorp: Boolean = false,

    @SerialName("corpAuthorized")
    var isPaltelAuthForPaltelCorp: Boolean = false,

    @SerialName("jawwalCorpAuthorized")
    val isPaltelAuthForJawwalCorp: Boolean = false,

    @SerialName("campaignPoints")
    val campaignPoints: Int = 0,
    val campaignBannerTxt: String = "",
    @SerialName("isPointCampaignActive")
    val isPointCampaignActive: Boolean = false,

    @SerialName("isCustomerAllowedToReconnect")
    val isAllowedToReconnect: Boolean = false,

    @SerialName("isAllowedToReconnect")
    val isAllowedToReconnectPaltel: Boolean = false,

    val isCustomerBlocked: Boolean = false,
    val isIndividual: Boolean = false,
    val isAllowedToChangeEmail: Boolean = false,
    val isPlusPackage: Boolean = false,
    @SerialName("isYouth1")
    val isYouth: Boolean = false,
    val lastInvoiceDueDate: String = "",
    val lastInvoiceValue: Double = 0.0,
    val msisdn: String = "",
    val msisdnStatus: String = "",
    val msisdnStatusFlag: Boolean = false,

    @SerialName("myNumbers")
    val numbers: List<String>? = null,

    val name: String = "",

    @SerialName("package")
    val currentPackage: Package = Package(),

    val puk: String = "",
    val region: String = "",
    val serviceAccountId: String = "",
    val showName: Boolean = false,
    val subscriberStatus: String = "",
    val theme: ThemeResponse? = null,
    val themeVersion: String = "0",


    val points: Float? = null, // can be null
    val availableCampaign: Boolean = false,
    val pRechargeAlias: String = "",
    val allowedForGifting: Boolean? = false,

    val internet: PaltelInternet? = null,

    val bills: List<Bill>? = null,

    // handle as string type
    val quickAccessPages: String? = null,

    // undefined initially
    var remainingMinutes: RemainingMinutes? = null,
    var mobileNumber: String? = null,

    var address: String? = null,
    var paymentTypeId: Int? = null,
    var paymentType: String? = null,
    var isActive: Boolean = false,
    var lineStatus: String = "",
    var accessKey: String = "",
    var speedKey: String = "",
    var infoKey: String = "",
    var isFiber: Boolean = false,
    var callDetailsFlag: Boolean = false,
    val isMicroLoanAllowed: Boolean? = false,
    val isRamadanOffersEligable: Boolean? = false,
    var tawjehiRegistration: Boolean = false,
    var isDirectDebitEligible: Boolean = false,
    var isDirectDebitRegistered: Boolean = false,
    var directDebitBankCode: String = "",
    var directDebitBankName: String = "",
    var restrictionType: Int = CustomerRestrictionType.NONE.value,

    var directDebitAccountNumber: String = "",
    var hideInvoices: Boolean = false,
    val allowedForBundlePurchase: Boolean? = false
) : java.io.Serializable
