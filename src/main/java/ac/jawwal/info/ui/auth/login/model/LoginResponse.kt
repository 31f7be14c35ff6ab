/*
 * Models the data returned by a login, decoded through kotlinx.serialization into one immutable
 * data class.
 */
package ac.jawwal.info.ui.auth.login.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: empty tokens, null elsewhere.
 */
@Serializable
data class LoginResponse(
    val token: String = "",
    val refreshToken: String = "",
    val corpToken: String? = null,
    val corpTokenPaltel: String? = null,
    val isPaltelCustomer: Boolean? = null,
    val mobileNo: String? = null,
    val individualToken: String? = null,
    val sessionId: String? = null,
    val customerType: Int? = null,
)
