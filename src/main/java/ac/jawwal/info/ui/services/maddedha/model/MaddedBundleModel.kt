/*
 * Holds one purchasable bundle and carries it across a Parcel. writeToParcel and CREATOR must
 * handle the fields in exactly the same order. checked is the only mutable field, and the view
 * holder writes it while binding.
 */
package ac.jawwal.info.ui.services.maddedha.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class MaddedBundleModel(
    val productId:String,
    val serviceName:String,
    val serviceDescription:String?,
    val price:Double,
    var checked:Boolean? = false
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaddedBundleModel> = object : Parcelable.Creator<MaddedBundleModel> {
            override fun createFromParcel(`in`: Parcel): MaddedBundleModel {
                // productId and serviceName use !! because writeToParcel always writes these
                // non-null properties.
                return MaddedBundleModel(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readDouble(),
                    (if (`in`.readInt() == 0) null else `in`.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<MaddedBundleModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(serviceName)
        dest.writeString(serviceDescription)
        dest.writeDouble(price)
        // Nullable checked uses a presence flag: null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0. createFromParcel reads the second int only after a non-zero flag.
        dest.writeInt((if (checked == null) 0 else 1).toInt())
        if (checked != null) dest.writeInt((if (checked == true) 1 else 0).toInt())
    }
}
