/*
 * A travel tip holding only a header, usable as a Parcelable and with kotlinx serialization.
 */
package ac.jawwal.info.ui.services.offer_international.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TravelingTips(
    val header: String = ""
) : Parcelable
