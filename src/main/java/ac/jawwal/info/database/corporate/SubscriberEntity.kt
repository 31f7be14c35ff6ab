package ac.jawwal.info.database.corporate

/**
 * Every field has a default, so it can be built with no arguments; paymentTypeId starts at -1,
 * other numbers at 0.
 */
data class SubscriberEntity(
    var id: Int = 0,
    var subAccountNumber: String = "",
    var accountName: String = "",
    var accountNumber: String = "",
    var accountType: String = "",
    var classification: String = "",
    var msisdn: String = "",
    var offeringName: String = "",
    var offeringNumber: String = "",
    var status: Boolean = false,
    var statusId: Int = 0,
    var paymentTypeId: Int = -1,
    var paymentType: String = "",
    var externalId: String = "",
    var region: Int = 0,
    var subscriptionId: String = "",
    var subscriptionStatus: String = "",
    var endUserName: String = "",
    var simNo: String = "",
)
