/*
 * A plan's description text; when absent from the JSON, it decodes as an empty string.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import kotlinx.serialization.Serializable

@Serializable
data class PlanDetailsResponse(
    val description: String = ""
)
