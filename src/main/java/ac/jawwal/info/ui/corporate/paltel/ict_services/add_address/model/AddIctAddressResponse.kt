/*
 * Carries the address id returned after an ICT address is added, in a form that
 * kotlinx.serialization can decode and Android can pass through a Parcel. writeToParcel writes the
 * one string and CREATOR reads it back.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AddIctAddressResponse(
    val addressId: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddIctAddressResponse> = object : Parcelable.Creator<AddIctAddressResponse> {
            override fun createFromParcel(parcel: Parcel): AddIctAddressResponse {
                // A null string in the parcel throws a NullPointerException here; it does not fall
                // back to the empty default.
                return AddIctAddressResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AddIctAddressResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
    }
}
