/*
 * Groups a list of DefaultTraffic entries with an integer sum, serializable.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.Serializable

@Serializable
data class UsageDefaultItem(
    val sum: Int,
    val traffic: List<DefaultTraffic>
)
