/*
 * Carries device details and a biometric key, and works with both kotlinx and Java serialization;
 * bioEncApplied defaults to false.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class AddBiometricBody(
    val deviceName: String,
    val biometricKey: String,
    val osType: String,
    val osVersion: String,

    val bioEncApplied: Boolean = false
) : java.io.Serializable
