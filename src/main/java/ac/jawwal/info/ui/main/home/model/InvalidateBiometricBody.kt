/*
 * Serializable body with an optional biometric key and id, both null by default.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class InvalidateBiometricBody(
    val biometricKey: String? = null,
    val biometricId: Int? = null,
) : java.io.Serializable
