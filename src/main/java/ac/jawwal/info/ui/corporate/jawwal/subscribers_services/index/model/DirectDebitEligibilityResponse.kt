/*
 * Holds a direct-debit eligibility result that kotlinx.serialization can build and that Android
 * can pass between components through a Parcel. writeToParcel and CREATOR must keep the same field
 * order.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class DirectDebitEligibilityResponse(
    val isDirectDebitEligible: Boolean,
    val isDirectDebitRegistered: Boolean,
    val directDebitAccountNumber: String,
    val bankName: String,
    val bankCode: String
) : Parcelable {

    /**
     * Writes the five fields in constructor order, with each boolean stored as the int 1 or 0;
     * createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDirectDebitEligible) 1 else 0)
        parcel.writeInt(if (isDirectDebitRegistered) 1 else 0)
        parcel.writeString(directDebitAccountNumber)
        parcel.writeString(bankName)
        parcel.writeString(bankCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectDebitEligibilityResponse> = object : Parcelable.Creator<DirectDebitEligibilityResponse> {
            override fun createFromParcel(parcel: Parcel): DirectDebitEligibilityResponse {
                // Any nonzero int reads back as true; if the parcel holds a null string, the !!
                // throws a NullPointerException.
                return DirectDebitEligibilityResponse(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DirectDebitEligibilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
