/*
 * Describes a service type with an id, a name and a questionnaire flag, for decoding with
 * kotlinx.serialization.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key hasQuestionaire fills the hasQuestionnaire property.
 */
@Serializable
data class ServiceType(
    val id: String,
    val name: String,
    @SerialName("hasQuestionaire")
    val hasQuestionnaire: Boolean
)
