/*
 * Body of a subscribe request carrying the chosen product ids, usable as JSON or a Parcelable.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The id list is written under the JSON key ProductIds.
 */
@Parcelize
@Serializable
data class SubscribeComboBundlesBody(
    @SerialName("ProductIds")
    val productIds: List<Int>
) : Parcelable
