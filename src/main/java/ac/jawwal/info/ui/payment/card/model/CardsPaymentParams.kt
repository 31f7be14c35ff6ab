/*
 * Card-payment parameters whose fields all default to empty strings, so callers may set only some.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsPaymentParams(
    val OrderId: String = "",
    val otp: String = "",
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = ""
)
