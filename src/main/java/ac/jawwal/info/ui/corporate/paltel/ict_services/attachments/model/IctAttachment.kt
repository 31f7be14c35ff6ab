/*
 * Describes one attachment. Every field has a default, and type defaults to FILE's string value,
 * so an IctAttachment can be built empty, parcelled or serialized.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IctAttachment(
    val id: String = "",
    val name: String = "",
    val template: String = "",
    val type: String = IctAttachmentType.FILE.value
) : Parcelable
