/*
 * Wraps a SocialStatusType so it can be serialized by kotlinx or Java.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

import kotlinx.serialization.Serializable

@Serializable
data class SocialStatus(
    val type: SocialStatusType,
): java.io.Serializable
