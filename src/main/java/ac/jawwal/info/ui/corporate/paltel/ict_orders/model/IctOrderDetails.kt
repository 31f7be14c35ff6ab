/*
 * Pairs an Int label with a text value as one detail entry that can be parcelled or serialized.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IctOrderDetails(
    val labelRes: Int,
    val value: String
) : Parcelable, java.io.Serializable
