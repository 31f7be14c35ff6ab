package ac.jawwal.info.ui.main.others.trouble_ticket.model

import kotlinx.serialization.Serializable

/**
 * Serializable ticket type that pairs an id with its display name; both fields are mutable and
 * default to empty strings.
 */
@Serializable
data class TroubleTicketType(
    var id: String = "",
    var name: String = ""
)
