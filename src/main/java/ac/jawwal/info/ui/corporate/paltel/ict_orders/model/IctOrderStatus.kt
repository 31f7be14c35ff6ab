/*
 * Holds an order status as a numeric id and a text label, and can travel between Android
 * components as a Parcelable or be kept through Java or kotlinx serialization.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class IctOrderStatus(
    val id: Int,
    val status: String = ""
) : Parcelable, java.io.Serializable {
    override fun describeContents() = 0

    /**
     * The parcel format is the id followed by the status string, and createFromParcel must read
     * them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IctOrderStatus> = Creator()
    }

    class Creator : Parcelable.Creator<IctOrderStatus> {
        override fun createFromParcel(parcel: Parcel): IctOrderStatus {
            // The non-null assertion holds for parcels written by writeToParcel, because status is
            // never null.
            return IctOrderStatus(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IctOrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
