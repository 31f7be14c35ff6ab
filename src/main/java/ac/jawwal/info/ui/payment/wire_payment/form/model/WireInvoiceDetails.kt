/*
 * Serializable wire invoice record; decoding requires invoiceNumber, amount, currency and cycle,
 * while number and partialAmount default to null.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class WireInvoiceDetails(
    val invoiceNumber: String,
    val number: String? = null,
    val amount: Double,
    val partialAmount: Double? = null,
    val currency: String,
    val cycle: String
)
