/*
 * A serializable request body that names a network device and whether it should be blocked
 * (`willBlock` true) or unblocked.
 */
package ac.jawwal.info.ui.services.network_device_management.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockUnBlockNetworkDeviceBody(
    var networkDeviceId: String,
    var macaddress: String,
    var networkIndex: Int,
    var willBlock:Boolean,
)
