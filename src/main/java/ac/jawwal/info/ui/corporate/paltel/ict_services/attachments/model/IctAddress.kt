/*
 * Holds a service account's address, read from JSON (po_box and near_to keys) and passed between
 * Android components as a Parcelable. writeToParcel writes seven strings then two flags, and
 * Creator reads them back positionally in that order, so both must stay aligned.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IctAddress (
    val serviceAccountId: String = "",
    val locality: String = "",
    val quarter: String = "",
    val postal_code: String = "",
    val district: String = "",
    @SerialName("po_box")
    val poBox: String = "",
    @SerialName("near_to")
    val nearTo: String = "",
    val isMainAddress: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Joins quarter and district, so empty defaults give ", ".
     */
    val displayedAddress: String
        get() = "$quarter, $district"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceAccountId)
        parcel.writeString(locality)
        parcel.writeString(quarter)
        parcel.writeString(postal_code)
        parcel.writeString(district)
        parcel.writeString(poBox)
        parcel.writeString(nearTo)
        // Booleans are written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isMainAddress) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IctAddress> {
        override fun createFromParcel(parcel: Parcel): IctAddress {
            // readString()!! throws if a null string was written.
            return IctAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IctAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IctAddress> = Creator()
    }
}
