/*
 * Serializable frequency with key and value channel entries rather than the plain strings used by
 * WifiBandWidthResponse.
 */
package ac.jawwal.info.ui.services.network_settings.model

import kotlinx.serialization.Serializable

@Serializable
data class WifiChannelsResponse(
    val frequency: String = "",
    val channel: List<WifiChannel> = emptyList()
)
