/*
 * Holds four strings (company, team, reserveDate, reserveTime) that kotlinx.serialization can
 * encode and that Android can pass in a Parcel through the hand-written writeToParcel and CREATOR
 * pair.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class IctDateBody(
    val company: String = "",
    val team: String = "",
    val reserveDate: String = "",
    val reserveTime: String = ""
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * changing one method means changing the other to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company)
        dest.writeString(team)
        dest.writeString(reserveDate)
        dest.writeString(reserveTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IctDateBody> = Creator()
    }

    class Creator : Parcelable.Creator<IctDateBody> {
        override fun createFromParcel(parcel: Parcel): IctDateBody {
            // Each readString is asserted non-null with !!, so a parcel that holds a null string
            // at any of these positions throws NullPointerException.
            return IctDateBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IctDateBody?> {
            return arrayOfNulls(size)
        }
    }
}
