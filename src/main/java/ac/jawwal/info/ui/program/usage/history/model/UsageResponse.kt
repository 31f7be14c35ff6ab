/*
 * Serializable internet, minutes and SMS usage, where minutes and SMS share UsageDefaultItem.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.Serializable

@Serializable
data class UsageResponse(
    val internet: UsageInternetItem,
    val minutes: UsageDefaultItem,
    val sms: UsageDefaultItem
)
