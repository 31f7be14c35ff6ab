/*
 * Serializable invoice PDF descriptor; invoiceID and type default empty, others null.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when these fields are absent from input.
 */
@Serializable
data class PdfModel(
    val invoiceID: String = "",
    val type: String = "",
    val dataIPType: String? = null,
    val accountNumber: String? = null
)
