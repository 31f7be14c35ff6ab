/*
 * Serializable data for a guest recharge payment; any field left out when constructing or decoding
 * becomes an empty string.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CyberSourceCreateRechargeGuestPaymentParams(
    val destNum: String = "",
    val amount: String = "",
    val srcNum: String = "",
    val hash: String = "",
    val deviceId: String = ""
)
