/*
 * Serializable internet usage record: an integer sum plus a list of InternetTraffic entries.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.Serializable

@Serializable
data class UsageInternetItem(
    val sum: Int,
    val traffic: List<InternetTraffic>
)
