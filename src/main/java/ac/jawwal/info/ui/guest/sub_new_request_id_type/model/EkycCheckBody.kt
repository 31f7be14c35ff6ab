/*
 * Carries base64 image and video strings plus an ID number, which is serialized under the key
 * IdNumber; each field defaults to empty.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EkycCheckBody(
    val base64image: String = "",
    val base64video: String = "",
    @SerialName("IdNumber")
    val idNumber: String = ""
): java.io.Serializable
