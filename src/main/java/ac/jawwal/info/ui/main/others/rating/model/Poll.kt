/*
 * Serializable pairing of a poll id string with an integer value.
 */
package ac.jawwal.info.ui.main.others.rating.model

import kotlinx.serialization.Serializable

@Serializable
data class Poll(
    val PollId:String,
    val Value: Int,
)
