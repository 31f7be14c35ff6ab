/*
 * Holds one schedule hour entry; every field has a default, so it can be built without arguments
 * and decoded when fields are missing.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class IctHour(
    val title: String = "",
    var isEnable: Boolean = false,
    var time: String = "",
    var company: String = "",
    var team: String = ""
) : java.io.Serializable
