/*
 * A serializable blacklist entry. Its description is read from the JSON key descreption, as set by
 * SerialName.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlackListNumber(
    val id: String,
    val name: String,
    @SerialName("descreption")
    val description: String,
)
