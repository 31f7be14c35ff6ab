/*
 * Extra quota offer as serializable, parcelable data; every field defaults to empty or zero, so
 * absent fields still decode.
 */
package ac.jawwal.info.ui.program.usage.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExtraQuota(
    val productId: String = "",
    val name: String = "",
    val description: String = "",
    val price: Double = 0.0,
    val icon: String = ""
) : Parcelable
