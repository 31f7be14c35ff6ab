/*
 * Serializable wire payment record of three strings, none with a default, so each field must be
 * supplied.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateWirePaymentBody(
    val wireId: String,
    val treatmentType: String,
    val treatmentNumber: String,
)
