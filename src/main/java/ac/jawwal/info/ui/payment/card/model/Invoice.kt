/*
 * Serializable holder of one invoice number string, which can be left out when decoding.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class Invoice(
    val invoiceNumber : String = ""
)
