/*
 * Holds one account line's service and location details, serializable with kotlinx and passable
 * between Android components as a Parcelable. The CREATOR and writeToParcel must handle all
 * sixteen properties in the same order, with each Boolean sent as an int. getFilterItems and
 * getFilterNo return the line's values as string arrays.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LinesNumber(
    val serviceNo: String,
    val serviceId: String? = null,
    val name: String? = null,
    val isDataLine: Boolean = false,
    val address: String? = null,
    val isActive: Boolean = false,
    val lineStatus: String,
    val serviceName: String,
    val publicIp: String? = null,
    val category: String,
    val locality: String? = null,
    val quarter: String? = null,
    val district: String? = null,
    val wanIp: String? = null,
    var isOpen: Boolean = false,
    var checked: Boolean = false,
) : Parcelable {


    /**
     * Leaves out name, address and wanIp, and turns each null optional into an empty string, so
     * the array always has eight entries.
     */
    fun getFilterItems(): Array<String> {
        return arrayOf(
            serviceNo,
            serviceId ?: "",
            category,
            locality ?: "",
            publicIp ?: "",
            district ?: "",
            serviceName,
            quarter ?: ""
        )
    }

    fun getFilterNo(): Array<String> {
        return arrayOf(
            serviceNo,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinesNumber> = object : Parcelable.Creator<LinesNumber> {
            // Reads in exactly the order writeToParcel writes. The `!!` on serviceNo, lineStatus,
            // serviceName and category throws if the parcel holds null in those slots.
            override fun createFromParcel(parcel: Parcel) = LinesNumber(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<LinesNumber?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(serviceNo)
            writeString(serviceId)
            writeString(name)
            // A Boolean is stored as 1 or 0, and createFromParcel turns any nonzero int back into
            // true.
            writeInt(if (isDataLine) 1 else 0)
            writeString(address)
            writeInt(if (isActive) 1 else 0)
            writeString(lineStatus)
            writeString(serviceName)
            writeString(publicIp)
            writeString(category)
            writeString(locality)
            writeString(quarter)
            writeString(district)
            writeString(wanIp)
            // isOpen and checked are mutable, so the values they hold at write time are what the
            // recreated copy gets.
            writeInt(if (isOpen) 1 else 0)
            writeInt(if (checked) 1 else 0)
        }
    }
}
