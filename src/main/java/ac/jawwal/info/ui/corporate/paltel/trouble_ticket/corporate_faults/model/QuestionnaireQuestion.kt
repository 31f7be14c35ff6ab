/*
 * Holds one questionnaire question, with its text, image path and list of answer options, for
 * decoding with kotlinx.serialization.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding reads the JSON keys startQuestion and guidline into isFirstQuestion and
 * helperGuideline; the other properties use their own names as keys.
 */
@Serializable
data class QuestionnaireQuestion(
    val id: String,
    val text: String,
    val imagePath: String,
    val answers: List<QuestionnaireAnswer>,
    @SerialName("startQuestion")
    val isFirstQuestion: Boolean,
    @SerialName("guidline")
    val helperGuideline: String
)
