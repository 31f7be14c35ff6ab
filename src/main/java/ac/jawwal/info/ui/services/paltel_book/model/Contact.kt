/*
 * Holds a contact record that can be serialized and passed through an Android Parcel.
 * writeToParcel writes all nine fields in constructor order, and Creator reads them back in
 * exactly that order, so the two sequences must change together.
 */
package ac.jawwal.info.ui.services.paltel_book.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val fullName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val lineNumber: String = "",
    val address1: String = "",
    val address2: String = "",
    val fromHistory: Boolean = false,
    val cityCode: String = "",
    val isCommercial: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(lineNumber)
        dest.writeString(address1)
        dest.writeString(address2)
        // Booleans travel as ints: true becomes 1 and false 0, and on reading any nonzero value
        // counts as true.
        dest.writeInt(if (fromHistory) 1 else 0)
        dest.writeString(cityCode)
        dest.writeInt(if (isCommercial) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }

    class Creator : Parcelable.Creator<Contact> {
        /**
         * The !! assertions hold for parcels produced by writeToParcel, because every string field
         * is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Contact = Contact(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}
