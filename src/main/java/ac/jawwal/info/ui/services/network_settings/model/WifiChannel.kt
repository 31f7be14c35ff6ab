/*
 * Serializable key and value pair describing one channel; either field defaults to an empty
 * string.
 */
package ac.jawwal.info.ui.services.network_settings.model

import kotlinx.serialization.Serializable

@Serializable
data class WifiChannel(
    val key: String = "",
    val value: String = ""
)
