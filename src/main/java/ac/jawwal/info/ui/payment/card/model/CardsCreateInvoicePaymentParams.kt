/*
 * Serializable parameter set holding invoice maps and string identifiers, where every field except
 * invoices defaults to an empty string.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsCreateInvoicePaymentParams(
    val msisdn: String = "",
    val WalletNumber: String = "",
    val invoices: List<Map<String, String>>,
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = "",
)
