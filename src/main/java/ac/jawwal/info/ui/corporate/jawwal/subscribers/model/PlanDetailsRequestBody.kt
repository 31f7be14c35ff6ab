/*
 * Request body holding accountNumber and serviceNumber; neither has a default, so
 * kotlinx.serialization requires both when decoding.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

@Serializable
data class PlanDetailsRequestBody(
    val accountNumber: String,
    val serviceNumber: String
)
