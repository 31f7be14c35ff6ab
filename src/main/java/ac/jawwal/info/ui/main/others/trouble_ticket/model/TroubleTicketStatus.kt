package ac.jawwal.info.ui.main.others.trouble_ticket.model

/**
 * Pairs each ticket status with its numeric id. The status colour check compares against RESOLVE's
 * value 0 only.
 */
enum class TroubleTicketStatus(val value: Int){

    RESOLVE(0),
    IN_PROGRESS(1),
    CANCELED(2);
}
