package ac.jawwal.info.ui.main.others.follow_up.model

import kotlinx.serialization.Serializable

/**
 * The individual API (GetComplaintsTypes) sends complaintTypeId and complaintType; the corporate
 * one (GetTypes) sends id and name.
 */
@Serializable
data class ComplainType(
    val complaintTypeId: String = "",
    val complaintType: String = "",
    val isNeedLocation: Boolean = false,
    val id: String = "",
    val name: String = ""
)
