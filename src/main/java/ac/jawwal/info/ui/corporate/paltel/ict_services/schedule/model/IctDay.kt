/*
 * Holds one day's names, numbers, year and timestamp; every field has a default, so IctDay()
 * builds an empty, enabled day.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx serialization and java.io.Serializable.
 */
@Serializable
data class IctDay(
    val dayName: String = "",
    val fullDayName: String = "",
    val dayNumber: Int = 0,
    val monthName: String = "",
    val monthNumber:Int = 0,
    val year: String = "",
    val timeInMillis: Long = 0L,
    val isEnable: Boolean = true
) : java.io.Serializable
