/*
 * Holds governorate options and fiber availability for a new request's location step.
 */
package ac.jawwal.info.ui.guest.sub_new_request_location_details.model

import ac.jawwal.info.ui.services.change_fixed_line_location.model.Governorate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "districts" fills governorates; missing keys decode to an empty list and false.
 */
@Serializable
data class SubNewRequestData(
    @SerialName("districts")
    val governorates: List<Governorate> = listOf(),
    val fiberAvailability: Boolean = false
): java.io.Serializable
