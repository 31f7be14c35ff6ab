/*
 * Holds one subscribed service as it arrives from JSON through kotlinx.serialization, and also
 * carries it between Android components as a Parcelable or java.io.Serializable. The Parcelable
 * path is written by hand: writeToParcel emits the twenty properties in declaration order, and
 * CREATOR reads them back in that same order. Any property that is added, removed or moved must
 * change both lists together, or the fields after it will be read into the wrong slots.
 */
package ac.jawwal.info.ui.main.services.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActiveService(
    @SerialName("serviceCode")
    val serviceCode: String? = "",
    @SerialName("pmsChannelId")
    val pmsChannelId: String? = "",
    @SerialName("renew")
    val renew: Boolean = false,
    @SerialName("serviceDesc")
    val serviceDesc: String = "",
    @SerialName("serviceId")
    val serviceId: String = "",
    @SerialName("serviceName")
    val serviceName: String = "",
    @SerialName("expirationDate")
    val expirationDate: String = "",
    @SerialName("subscriptionDate")
    val subscriptionDate: String = "",
    val serviceType: String = "",
    val subscribe: Boolean = false,
    val unSubscribe: Boolean = false,
    val allowDelete: Boolean = false,
    val catId: Int = 0,
    val isPending: Boolean = false,
    val mix: Int = 0,
    val mixFromMain: Int = 0,
    var isOpen: Boolean = false,
    var category: String = "",
    @SerialName("renewalServiceId")
    var renewalServiceId : String = "",
    var isCombo: Boolean = false,
) : Parcelable , java.io.Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveService> =
            object : Parcelable.Creator<ActiveService> {
                override fun createFromParcel(parcel: Parcel): ActiveService {
                    // The arguments are positional, so the read order must match writeToParcel
                    // exactly. Each boolean comes back from its 1/0 int with a != 0 test. Only the
                    // first two strings stay nullable. The `!!` reads rely on those properties
                    // being non-null String types, so the writer never stores a null for them.
                    return ActiveService(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ActiveService?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceCode)
        dest.writeString(pmsChannelId)
        // Booleans are stored as ints, 1 for true and 0 for false, matching the != 0 reads in
        // createFromParcel.
        dest.writeInt(if (renew) 1 else 0)
        dest.writeString(serviceDesc)
        dest.writeString(serviceId)
        dest.writeString(serviceName)
        dest.writeString(expirationDate)
        dest.writeString(subscriptionDate)
        dest.writeString(serviceType)
        dest.writeInt(if (subscribe) 1 else 0)
        dest.writeInt(if (unSubscribe) 1 else 0)
        dest.writeInt(if (allowDelete) 1 else 0)
        dest.writeInt(catId)
        dest.writeInt(if (isPending) 1 else 0)
        dest.writeInt(mix)
        dest.writeInt(mixFromMain)
        // isOpen, category, renewalServiceId and isCombo are var, so the parcel captures whatever
        // values they hold at the moment of writing.
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeString(category)
        dest.writeString(renewalServiceId)
        dest.writeInt(if (isCombo) 1 else 0)
    }
}
