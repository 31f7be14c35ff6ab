/*
 * Serializable bundle of Poll entries plus feedback text, which may be null.
 */
package ac.jawwal.info.ui.main.others.rating.model

import kotlinx.serialization.Serializable

@Serializable
data class PollsParam(
    val polls: List<Poll>,
    val feedback: String?,
)
