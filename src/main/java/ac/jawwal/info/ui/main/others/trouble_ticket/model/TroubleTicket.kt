package ac.jawwal.info.ui.main.others.trouble_ticket.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON with missing keys still decodes, and such a ticket counts as
 * resolved.
 */
@Serializable
data class TroubleTicket(
     val date: String = "",
     val name: String = "",
     val status: String = "",
     val statusId: Int = TroubleTicketStatus.RESOLVE.value,
)
