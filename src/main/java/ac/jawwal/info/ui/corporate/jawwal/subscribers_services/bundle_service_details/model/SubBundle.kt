/*
 * Holds one sub-bundle's service details so they can move through kotlinx serialization, Java
 * serialization or an Android Parcel. The Parcel write and read paths must keep the same field
 * order, booleans travel as 1 or 0, and the numeric fields default to -1.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class SubBundle(
    val serviceId: String = "",
    val serviceName: String = "",
    val mixFromMain: Int = -1,
    val mix: Int = -1,
    val catId: Int = -1,
    val allowDelete: Boolean = false,
    val isPending: Boolean = false,
    val bundlePrice: String = "",
    val bundleValidity: String = "",
    val bundleIsRenewal: Boolean = false,
    val serviceDesc: String = ""
) : java.io.Serializable, Parcelable {

    /**
     * A Parcel stores values without names, so this order must match the constructor order in
     * createFromParcel exactly, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeInt(mixFromMain)
        parcel.writeInt(mix)
        parcel.writeInt(catId)
        parcel.writeInt(if (allowDelete) 1 else 0)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeString(bundlePrice)
        parcel.writeString(bundleValidity)
        parcel.writeInt(if (bundleIsRenewal) 1 else 0)
        parcel.writeString(serviceDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubBundle> = object : Parcelable.Creator<SubBundle> {
            override fun createFromParcel(parcel: Parcel): SubBundle {
                // The !! reads hold because writeToParcel writes only non-null String properties,
                // and any nonzero int becomes true.
                return SubBundle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
