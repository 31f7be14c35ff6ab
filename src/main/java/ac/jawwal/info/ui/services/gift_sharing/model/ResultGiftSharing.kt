/*
 * Gift entry that Parcelize lets travel in Android bundles and kotlinx decodes from JSON; with no
 * defaults, every field is required.
 */
package ac.jawwal.info.ui.services.gift_sharing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ResultGiftSharing(
    val serviceId: String,
    val serviceName: String,
    val allowDelete: Boolean,
    val pmsChannelId: String
) : Parcelable
