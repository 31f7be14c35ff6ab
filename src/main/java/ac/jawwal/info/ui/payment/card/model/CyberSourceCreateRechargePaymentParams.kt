/*
 * Serializable recharge payment data with a card id; without a serial name, DestNum is also the
 * serialized key, capital D included.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CyberSourceCreateRechargePaymentParams(
    val DestNum: String = "",
    val amount: String = "",
    val cardId: String = ""
)
