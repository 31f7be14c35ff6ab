/*
 * One serializable contact row: label, value, drawable id, type and optional icon URL.
 */
package ac.jawwal.info.ui.main.others.call_us.model

import kotlinx.serialization.Serializable

@Serializable
data class CallUs(
    val title: String,
    val content: String,
    val icon: Int,
    val type: CallUsType,
    val iconUrl : String? = null
)
