package ac.jawwal.info.ui.main.others.follow_up_fixed.main.model

/**
 * Request model for fetching the follow-up history.
 *
 * @property ServiceIdOrLandline The service ID or land-line number.
 */
data class FollowUpHistoryRequest(
    val ServiceIdOrLandline: String? = null
)
