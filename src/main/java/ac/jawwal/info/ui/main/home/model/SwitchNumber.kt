/*
 * Number record, serializable and Parcelable so it can travel between Android components.
 */
package ac.jawwal.info.ui.main.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SwitchNumber(
    val serialNumber: String = "",
    val status: Int = 0,
    val customerType: Int = 0,
    val isPaltelCustomer: Boolean = false,
    var mobileNo: String = "",
) : Parcelable
