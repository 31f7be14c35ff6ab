/*
 * Holds one call record for bills, with every field defaulting to empty or zero so partial data
 * still builds; it is serializable with kotlinx and parcelable for passing between Android
 * components.
 */
package ac.jawwal.info.ui.bills.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CallDetails(
    val calledNumber: String = "",
    val callStartDate: String = "",
    val callDuration: Double = 0.0,
    val charge: String = "",
    val callDescription: String = "",
    val callDurationInMins: String = ""
) : Parcelable {

    // Three characters become "first:0last", four get a leading zero, anything else is kept as is.
    fun getFormattedDuration(): String {
        val callDurationInMins = this.callDurationInMins
        return when (callDurationInMins.length) {
            // For example "3:7" becomes "3:07".
            3 -> "${callDurationInMins.take(1)}:0${callDurationInMins.takeLast(1)}"
            4 -> "0$callDurationInMins"
            else -> this.callDurationInMins
        }
    }

}
