/*
 * Carries a list of service codes, serializable by kotlinx and parcelled as one string list.
 * writeToParcel writes only codes, so createFromParcel rebuilds it with one createStringArrayList
 * call.
 */
package ac.jawwal.info.ui.reconnect_line.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReconnectServiceBody(
    val codes: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.codes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReconnectServiceBody> = Creator()
    }

    class Creator : Parcelable.Creator<ReconnectServiceBody> {
        override fun createFromParcel(parcel: Parcel): ReconnectServiceBody {
            // createStringArrayList gives null if a null list was written; the !! below would then
            // throw.
            val codes = parcel.createStringArrayList()
            return ReconnectServiceBody(codes!!)
        }

        override fun newArray(size: Int): Array<ReconnectServiceBody?> {
            return arrayOfNulls(size)
        }
    }
}
