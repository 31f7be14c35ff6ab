/*
 * Carries a destination number and secret code, serialized as DestinationMsisdn and SecretCode.
 */
package ac.jawwal.info.ui.services.vouchers.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class VoucherParams(
    @SerialName("DestinationMsisdn") val msisdn: String = "",
    @SerialName("SecretCode") val code: String = ""
)
