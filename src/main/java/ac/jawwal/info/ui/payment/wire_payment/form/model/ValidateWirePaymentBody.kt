/*
 * Holds the wire transfer details, amounts, account, user type and per-invoice details that are
 * serialized together as one body for validating a wire payment.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, each property name is its serialized key, so renaming a property
 * changes the serialized field.
 */
@Serializable
data class ValidateWirePaymentBody(
    val wireId: String,
    val wireAmount: Double,
    val wireDate: String,
    val wireCurrency: String,
    val bankName: String,
    val branchName: String,
    val iBan: String,
    val exchangeRate: Double? = null,
    val toPayAmount: Double,
    val accountNumber: String,
    val userType: String,
    val invoicesDetails: List<WireInvoiceDetails>
)
