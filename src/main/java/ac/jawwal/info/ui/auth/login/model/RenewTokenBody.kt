/*
 * Holds the app version, OS type and device ID for kotlinx serialization; the device field is
 * written under the key DeviceID.
 */
package ac.jawwal.info.ui.auth.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewTokenBody(
    val appVersion: String = "",
    val osType: String = "",
    @SerialName("DeviceID") val deviceId: String = ""
)
