/*
 * Pairs a date string with its time slots; missing fields default to empty.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class IctTimeSlotResponse(
    val date: String = "",
    val times: List<IctTimeSlot> = emptyList()
) : java.io.Serializable
