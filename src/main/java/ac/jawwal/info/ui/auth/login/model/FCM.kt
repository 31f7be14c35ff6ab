package ac.jawwal.info.ui.auth.login.model

import kotlinx.serialization.Serializable

/**
 * The device's push token with the platform, app version and OS release it is registered for.
 */
@Serializable
data class FCM(
    val deviceToken: String,
    val platform: String,
    val version: String,
    val osVersion: String
)
