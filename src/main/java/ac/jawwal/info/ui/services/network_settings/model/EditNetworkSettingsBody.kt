/*
 * Carries a device id and network index, plus optional settings that each default to null.
 */
package ac.jawwal.info.ui.services.network_settings.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer leaves out fields still at their default unless the Json configuration
 * sets encodeDefaults.
 */
@Serializable
data class EditNetworkSettingsBody(
    var networkDeviceId : String,
    var networkIndex: Int,
    var ssidName:String? = null,
    var password : String? =null,
    var channel : String? = null,
    var enableBandwidthSteering : String? = null,
    var meshBandwidth : String? = null,
    var enableNetwork : String? =null,
    var showNetwork : String? = null,
)
