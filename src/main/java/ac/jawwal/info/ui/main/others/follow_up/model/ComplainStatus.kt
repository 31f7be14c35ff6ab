package ac.jawwal.info.ui.main.others.follow_up.model

/**
 * value is the id compared with Complain.statusId, as in TroubleTicketStatus.
 */
enum class ComplainStatus(val value: Int) {
    RESOLVE(0)
}
