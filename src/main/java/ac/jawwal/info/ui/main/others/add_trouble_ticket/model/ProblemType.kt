/*
 * Serializable pair of a textRes int and an isFixedLine flag.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.model

import kotlinx.serialization.Serializable

@Serializable
data class ProblemType(
    val textRes: Int,
    val isFixedLine: Boolean
)
