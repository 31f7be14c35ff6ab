/*
 * Carries one package's currency, id, name, code and optional price, and flattens it into an
 * Android Parcel. writeToParcel writes four strings and then a flagged price. Creator reads them
 * back in the same order, so both must change together.
 */
package ac.jawwal.info.ui.program.program_details.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EligiblePackage(
    val currency: String = "",
    val id: String = "",
    val name: String = "",
    val packageCode: String = "",
    val price: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(packageCode)
        // A leading 0 marks a missing price, 1 is followed by the value
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EligiblePackage> {
        override fun createFromParcel(parcel: Parcel): EligiblePackage {
            // Reads follow writeToParcel's order: four strings, a flag, then the price only when
            // the flag is nonzero, so flag 1 then 250 yields 250 and flag 0 yields null.
            return EligiblePackage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EligiblePackage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligiblePackage> = Creator()
    }

}
