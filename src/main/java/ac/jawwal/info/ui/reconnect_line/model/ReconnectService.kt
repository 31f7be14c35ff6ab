/*
 * Models one reconnectable service as a code, a display name and a mutable checked flag,
 * serializable by kotlinx and parcelled by hand. writeToParcel and Creator.createFromParcel must
 * keep the same field order: code, name, then checked.
 */
package ac.jawwal.info.ui.reconnect_line.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReconnectService(
    val code: String = "",
    val serviceName: String = "",
    var checked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.serviceName)
        // Stored as an int: true becomes 1, and createFromParcel reads any non-zero value back as
        // true.
        dest.writeInt(if (this.checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReconnectService> = Creator()
    }

    class Creator : Parcelable.Creator<ReconnectService> {
        override fun createFromParcel(parcel: Parcel): ReconnectService {
            val code = parcel.readString()!!
            val serviceName = parcel.readString()!!
            val checked = parcel.readInt() != 0
            return ReconnectService(code, serviceName, checked)
        }

        override fun newArray(size: Int): Array<ReconnectService?> {
            return arrayOfNulls(size)
        }
    }

}
