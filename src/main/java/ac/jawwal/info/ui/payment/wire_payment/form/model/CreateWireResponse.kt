/*
 * Serializable status-and-message reply; absent fields decode as empty strings.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateWireResponse(
    val status: String = "",
    val message: String = ""
)
