/*
 * Value encoded as a time-slot lookup body, also usable with Java object serialization.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties encode under the capitalized keys InfoKey and Date, and both default to empty
 * strings, so the class can be built with no arguments.
 */
@Serializable
data class GetAvailableTimeSlotsBody(
    @SerialName("InfoKey") val infoKey: String = "",
    @SerialName("Date") val date: String = "",
) : java.io.Serializable
