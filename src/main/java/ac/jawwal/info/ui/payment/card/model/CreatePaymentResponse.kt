/*
 * Holds order IDs, a USD amount and a result string; fields missing from the input take their
 * defaults when kotlinx.serialization decodes it.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

/**
 * Implementing java.io.Serializable lets it go into a Bundle, and orderId stays a var so it can be
 * changed after decoding.
 */
@Serializable
data class CreatePaymentResponse(
    var orderId: String = "",
    val switchOrderId: String = "",
    val usdAmount: Double = 0.0,
    val result: String = ""
) : java.io.Serializable
