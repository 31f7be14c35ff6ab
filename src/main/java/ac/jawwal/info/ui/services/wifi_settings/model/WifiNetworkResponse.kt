/*
 * Serializable response pairing a frequency with its networks; each field defaults to empty when
 * absent.
 */
package ac.jawwal.info.ui.services.wifi_settings.model

import kotlinx.serialization.Serializable

@Serializable
data class WifiNetworkResponse(
    val frequency: String = "",
    val networks: List<WifiNetwork> = emptyList()
)
