/*
 * Holds the fields of a login request, each written under the JSON key named in its SerialName
 * when serialized with kotlinx.serialization.
 */
package ac.jawwal.info.ui.auth.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only appVersion and osType lack defaults, so every caller must supply them; the
 * CorporateLoginType property is keyed as corporateLoginType.
 */
@Serializable
data class LoginBody constructor(

    @SerialName("serialNumber") val serialNumber: String? = null,
    @SerialName("appVersion") val appVersion: String,
    @SerialName("osType") val osType: String,
    @SerialName("pin") val pin: String? = null,
    @SerialName("fcm") val fcm: FCM? = null,
    @SerialName("biometricKey") val biometricKey: String? = null,
    @SerialName("sessionId") val sessionId: String? = null,
    @SerialName("hash") val hash: String = "",
    @SerialName("customerCode") val customerCode: String = "",
    @SerialName("corporateLoginType") val CorporateLoginType: String? = null,
    @SerialName("savePin") val savePin: Boolean = false
)
