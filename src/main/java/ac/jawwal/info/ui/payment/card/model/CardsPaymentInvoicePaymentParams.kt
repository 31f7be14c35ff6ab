/*
 * Serializable payload of invoices as string-keyed maps, a card ID, and nullable AccountNumber,
 * serialized under that capitalized key.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsPaymentInvoicePaymentParams(
    val invoices: List<Map<String, String>>,
    val cardId: String = "",
    val AccountNumber: String? = null
)
