/*
 * Serializable data holder for a confirmation request carrying bank details, a transaction
 * reference, an OTP and extra key-value info.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import kotlinx.serialization.Serializable

/**
 * The last three nullable fields default to null, so callers may leave them out.
 */
@Serializable
data class ConfirmPinCodeBody(
    var bankCode: String,
    var bankName: String,
    var transactionReference: String,
    var otp: String,
    var extraInfo: Map<String, String>,
    var isPaltelSpoc: Boolean?=null,
    var isDataIp: Boolean?=null,
    var serviceNumber:String?=null,
)
