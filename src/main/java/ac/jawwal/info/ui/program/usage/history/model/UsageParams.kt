/*
 * Serializable pair of start and end dates, held as unparsed strings.
 */
package ac.jawwal.info.ui.program.usage.history.model

import kotlinx.serialization.Serializable

@Serializable
data class UsageParams(
    val startDate: String,
    val endDate: String,
)
