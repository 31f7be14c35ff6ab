/*
 * Holds one trouble-ticket history record, with a default for every field so kotlinx.serialization
 * can decode it even when keys are missing. It can also travel between Android components as a
 * Parcelable or a java.io.Serializable. writeToParcel writes the fields in constructor order, with
 * the booleans as 1 or 0, and Creator reads them back in that same order, so both must change
 * together.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class HistoryData(
    val reason: String = "",
    var type: String = "",
    var faultNo: String = "",
    var creationDate: String = "",
    val updatedDate: String = "",
    val completedDate: String = "",
    val serialNo: String = "",
    val description: String = "",
    val resolution: String = "",
    val statusId: Int = 0,
    val status: String = "",
    val isDataLine: Boolean = false,
    val area: String = "",
    var isOpen: Boolean = false
): Parcelable, java.io.Serializable {
    /**
     * Rebuilt on each access, so later changes to the var fields type and faultNo show up here.
     */
    val filterItems: Array<String>
        get() = arrayOf(type, serialNo, faultNo)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(reason)
        writeString(type)
        writeString(faultNo)
        writeString(creationDate)
        writeString(updatedDate)
        writeString(completedDate)
        writeString(serialNo)
        writeString(description)
        writeString(resolution)
        writeInt(statusId)
        writeString(status)
        writeInt(if (isDataLine) 1 else 0)
        writeString(area)
        writeInt(if (isOpen) 1 else 0)
        // The with block returns its last expression, and Unit makes it match the Unit return type
        // of writeToParcel.
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field named CREATOR, which is where Android looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryData> = Creator()
    }

    /**
     * Every readString is asserted non-null with !!, so a parcel holding a null string throws
     * during createFromParcel.
     */
    class Creator : Parcelable.Creator<HistoryData> {
        // Reads the fields in the order written by writeToParcel
        override fun createFromParcel(parcel: Parcel): HistoryData = HistoryData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<HistoryData?> = arrayOfNulls(size)
    }
}
