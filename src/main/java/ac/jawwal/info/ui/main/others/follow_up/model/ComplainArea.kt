package ac.jawwal.info.ui.main.others.follow_up.model

import kotlinx.serialization.Serializable

/**
 * The individual API (GetComplaintsAreas) sends complaintsareaId and complaintsArea; the
 * corporate one (GetAreas) sends id and name.
 */
@Serializable
data class ComplainArea(
    val complaintsareaId: String = "",
    val complaintsArea: String = "",
    val id: String = "",
    val name: String = ""
)
