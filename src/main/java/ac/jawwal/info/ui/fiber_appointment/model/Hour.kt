/*
 * Holds one time slot with its title, enabled flag, key, and start and end times.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when a key is missing.
 */
@Serializable
data class Hour(
    val title: String = "",
    var isEnable: Boolean = false,
    var companyKey: String = "",
    var startTime: String = "",
    var endTime: String = "",
) : java.io.Serializable
