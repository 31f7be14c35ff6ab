/*
 * Carries one base64 image string and can be serialized by both kotlinx and Java.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.model

import kotlinx.serialization.Serializable

@Serializable
data class GetIdDetailsBody(val base64Image: String = ""): java.io.Serializable
