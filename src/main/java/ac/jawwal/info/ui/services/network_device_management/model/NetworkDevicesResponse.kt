/*
 * Serializable device-list payload with total and active counts; a missing device list decodes as
 * empty.
 */
package ac.jawwal.info.ui.services.network_device_management.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDevicesResponse(
    val totalNumberOfDevices: Int,
    val totalActiveDevices: Int,
    val devices: List<NetworkDevice> = emptyList()
)
