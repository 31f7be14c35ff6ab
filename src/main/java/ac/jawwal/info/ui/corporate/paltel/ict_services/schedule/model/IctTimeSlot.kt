/*
 * Holds a time slot's start time, company and team; only startTime can be changed after the slot
 * is created.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class IctTimeSlot(
    var startTime: String = "",
    val company: String = "",
    val team: String = ""
) : java.io.Serializable
