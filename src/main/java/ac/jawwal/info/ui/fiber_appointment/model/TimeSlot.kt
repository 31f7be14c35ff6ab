/*
 * Groups labeled times, read from the JSON key "timeAndPeriods", under an optional date that
 * defaults to null when absent.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeSlot(val date: String? = null, @SerialName("timeAndPeriods") val times: List<LabeledTime>)
