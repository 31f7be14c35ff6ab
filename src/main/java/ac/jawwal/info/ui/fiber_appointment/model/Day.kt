/*
 * Carries one calendar day, serializable by both kotlinx.serialization and Java serialization;
 * each field defaults to an empty string or zero.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.Serializable

@Serializable
data class Day(
    val dayName: String = "",
    val fullDayName: String = "",
    val dayNumber: Int = 0,
    val monthName: String = "",
    val monthNumber: Int = 0,
    val year: String = "",
    val timeInMillis: Long = 0
) : java.io.Serializable
