/*
 * Serializable holder of a mutable Question list, a canUpdate flag and nullable feedback.
 */
package ac.jawwal.info.ui.main.others.rating.model

import kotlinx.serialization.Serializable

@Serializable
data class GetQuestionsResponse(
    val polls: MutableList<Question>,
    val canUpdate:Boolean,
    val feedback: String?,
)
