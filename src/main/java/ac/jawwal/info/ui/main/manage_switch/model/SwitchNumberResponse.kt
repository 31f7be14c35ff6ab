/*
 * Holds the single switchToken string decoded from a serialized switch-number reply.
 */
package ac.jawwal.info.ui.main.manage_switch.model

import kotlinx.serialization.Serializable

@Serializable
data class SwitchNumberResponse(
    val switchToken: String
)
