/*
 * Pairs a display label with a row id, read from the JSON key "row_id", so ICT address options can
 * be decoded and passed through a Parcel. writeToParcel writes label and then rowId, and CREATOR
 * reads them back in that same order.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IctAddressDetail(
    val label: String = "",
    @SerialName("row_id")
    val rowId: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IctAddressDetail> = object : Parcelable.Creator<IctAddressDetail> {
            override fun createFromParcel(parcel: Parcel): IctAddressDetail {
                // Reads must follow the write order in writeToParcel, label first and then rowId,
                // or the two values come back swapped; a null string throws.
                return IctAddressDetail(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IctAddressDetail?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(rowId)
    }
}
