/*
 * Serializable pairing of a question id with an answer's text and id.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import kotlinx.serialization.Serializable

@Serializable
data class AnswerModel(
    val questionId: Int,
    val answer: String,
    val answerId: Int,
)
