/*
 * Serializable questionnaire holding an id, display text and its list of questions.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import kotlinx.serialization.Serializable

@Serializable
data class Questionnaire(
    val id: String,
    val text: String,
    val questions: List<QuestionnaireQuestion>
)
