/*
 * Describes a device as decoded by kotlinx.serialization. SerialName maps the "device…" JSON keys
 * to shorter property names. Every property has a default, so a missing key decodes as false, ""
 * or 0.0.
 */
package ac.jawwal.info.ui.bills.device_details.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDetails(
    val default: Boolean = false,
    @SerialName("deviceCode")
    val code: String = "",
    @SerialName("deviceCodeCRM")
    val codeCRM: String = "",
    @SerialName("deviceDescription")
    val description: String = "",
    @SerialName("deviceID")
    val deviceId: String = "",
    @SerialName("deviceImage")
    val image: String = "",
    @SerialName("deviceName")
    val name: String = "",
    val price: Double = 0.0,
    val url: String = ""
)
