/*
 * Holds one usage category, with a name, the amount used, a total, an icon and an optional
 * preformatted label, and carries it between Android components as a Parcelable. The list rows
 * read it to fill their text and progress bars.
 */
package ac.jawwal.info.ui.program.usage.history.model

import android.os.Parcel
import android.os.Parcelable

data class UsageTraffic(
    val displayValue: String? = null,
    val name: String,
    val value: Int,
    val sum: Int,
    val icon: Int = 0,
    val iconUrl: String = ""
) : Parcelable {

    /**
     * Uses displayValue when it is set. Otherwise it appends a unit to value: a name of "Messages"
     * or its Arabic equivalent gives "12 SMS", and any other name gives "12 Mins".
     */
    val usageValue: String
        get() {
            return displayValue
                ?: ("$value ${if (name == "Messages" || name == "رسائل قصيرة") "SMS" else "Mins"}")
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageTraffic> = object : Parcelable.Creator<UsageTraffic> {
            override fun createFromParcel(parcel: Parcel) = UsageTraffic(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UsageTraffic?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the six fields in constructor order. CREATOR reads them back in that same order, so
     * the two must change together. name and iconUrl are never null here, which is what the !!
     * reads in createFromParcel rely on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayValue)
        parcel.writeString(name)
        parcel.writeInt(value)
        parcel.writeInt(sum)
        parcel.writeInt(icon)
        parcel.writeString(iconUrl)
    }

}
