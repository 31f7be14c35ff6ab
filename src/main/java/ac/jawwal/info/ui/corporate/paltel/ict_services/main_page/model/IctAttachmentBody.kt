/*
 * Holds an attachment's id, data, name and extension, serializable with kotlinx.serialization and
 * passable as a Parcelable.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IctAttachmentBody(
    val id: String = "",
    val data: String = "",
    val name: String? = null,
    val extension: String? = null
): Parcelable
