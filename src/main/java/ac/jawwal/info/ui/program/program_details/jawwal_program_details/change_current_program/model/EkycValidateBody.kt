/*
 * Serializable body whose single field is an order id string.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.model

import kotlinx.serialization.Serializable

@Serializable
data class EkycValidateBody(
    val orderId: String,
)
