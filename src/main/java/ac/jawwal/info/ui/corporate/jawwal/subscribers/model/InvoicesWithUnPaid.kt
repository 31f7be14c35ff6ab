/*
 * Pairs a list of Invoice entries with one totalUnPaidAmount, and kotlinx.serialization encodes
 * and decodes the two fields together.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import ac.jawwal.info.ui.bills.index.model.Invoice
import kotlinx.serialization.Serializable

@Serializable
data class InvoicesWithUnPaid(
    val eInvoice: List<Invoice>,
    val totalUnPaidAmount: Double
)
