/*
 * Serializable disconnect reason whose fields default to empty or false. The row binder mutates
 * checked to mark the selection.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectReasons(
    var reasonCode : String = "",
    var reason: String = "",
    var checked: Boolean = false,
    var code: String = "",
    val alternativeNumber: String = "",
)
