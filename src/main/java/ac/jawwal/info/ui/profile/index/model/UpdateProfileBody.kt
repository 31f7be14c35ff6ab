/*
 * Serializable body of four optional profile fields, each null unless the caller sets it.
 */
package ac.jawwal.info.ui.profile.index.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileBody(
    val mobileNumber: String? = null,
    val email: String? = null,
    val idNum: String? = null,
    val pin: Int? = null
)
