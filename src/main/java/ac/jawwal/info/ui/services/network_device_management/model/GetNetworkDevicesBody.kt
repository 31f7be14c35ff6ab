/*
 * Serializable request body carrying a network device id, a network index and a frequency string.
 */
package ac.jawwal.info.ui.services.network_device_management.model

import kotlinx.serialization.Serializable

@Serializable
data class GetNetworkDevicesBody(
    var networkDeviceId: String,
    var networkIndex: Int,
    var frequency: String
)
