/*
 * Holds a name, value and type string plus an optional isShown flag, and is encodable by
 * kotlinx.serialization and parcelable by hand. writeToParcel puts the three strings first and
 * then isShown as one or two ints. Creator reads them back in the same order.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProductGeneralAttribute(
    var name: String = "",
    var value: String = "",
    var type: String = "",
    var isShown: Boolean? = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(type)
        // Nullable flag: a presence marker, followed by the value when present
        val isShown = this.isShown
        // Example: null writes [0], true writes [1, 1] and false writes [1, 0].
        if (isShown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShown) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGeneralAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<ProductGeneralAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductGeneralAttribute {
            // Arguments run left to right, so the marker int is read before the value int. A 0
            // marker skips the second read, matching the single int written for null.
            return ProductGeneralAttribute(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductGeneralAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
