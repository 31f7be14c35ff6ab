/*
 * Holds a serializable time and its label, read from the JSON key "period".
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabeledTime(val time: String, @SerialName("period") val label: String, val isMorning: Boolean) {
    /**
     * Joins time and label with one space, so "10:00" and "AM" give "10:00 AM".
     */
    override fun toString() = "$time $label"
}
