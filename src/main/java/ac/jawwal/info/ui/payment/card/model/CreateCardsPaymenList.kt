/*
 * Serializable holder for a pay-order URL and card payment results.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs result present, while payOrderUrl falls back to empty.
 */
@Serializable
data class CreateCardsPaymenList(
    val payOrderUrl: String ="",
    val result: List<CreateCardsPaymentResult>
)
