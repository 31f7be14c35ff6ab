/*
 * Carries one transaction reference string that kotlinx.serialization can decode and that is
 * written to and read from a Parcel by hand.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPinCodeResponse(
    val transactionReference: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionReference)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmPinCodeResponse> {
            override fun createFromParcel(parcel: Parcel): ConfirmPinCodeResponse {
                // The !! relies on writeToParcel always writing a non-null String, which the
                // non-nullable field type guarantees.
                return ConfirmPinCodeResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfirmPinCodeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
