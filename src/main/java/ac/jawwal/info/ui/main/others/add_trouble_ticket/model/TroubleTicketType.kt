/*
 * Serializable pair of a required name and a nullable value.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.model

import kotlinx.serialization.Serializable

@Serializable
data class TroubleTicketType(
    val value: String?,
    val name: String
)
