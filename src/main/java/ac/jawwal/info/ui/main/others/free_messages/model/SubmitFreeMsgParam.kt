/*
 * Serializable two-string payload holding destmsisdn and msgText, both required and non-null.
 */
package ac.jawwal.info.ui.main.others.free_messages.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitFreeMsgParam(
    val destmsisdn: String,
    val msgText: String
)
