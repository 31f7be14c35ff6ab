/*
 * Serializable record for one registered biometric device, whose name the list rows show.
 */
package ac.jawwal.info.ui.main.others.device_management.model

import kotlinx.serialization.Serializable

@Serializable
data class BiometricDevice(
    val deviceName: String,
    val osType: String,
    val osVersion: String,
    val id: Int,
    val biometricKey: String
)
