/*
 * Describes one selectable answer: its text and message, a fault type, an optional next question
 * id and two Boolean flags.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two Boolean properties are read from and written to the serialized keys
 * customerResponsibility and contactCorporateSupport rather than their Kotlin names.
 */
@Serializable
data class QuestionnaireAnswer(
    val id: String,
    val text: String,
    val message: String,
    val faultType: String,
    val nextQuestionId: String?,
    @SerialName("customerResponsibility")
    val isCustomerResponsibility: Boolean,
    @SerialName("contactCorporateSupport")
    val shouldSubmitToCorporateSupport: Boolean
)
