/*
 * Serializable request body carrying an account ID plus lists of cycle strings and number strings,
 * all required.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model

import kotlinx.serialization.Serializable

@Serializable
data class DownloadInvoicesRequestBody(
    val accountId: String,
    val cycles: List<String>,
    val numbers: List<String>
)
