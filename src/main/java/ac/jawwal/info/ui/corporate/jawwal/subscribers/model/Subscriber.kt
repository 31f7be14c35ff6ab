/*
 * Subscriber holds one subscriber's account, offering, payment, status and direct-debit data, read
 * from JSON by kotlinx.serialization with a default for any missing key. It is a list item through
 * DiffItem and crosses Android component boundaries as a Parcelable. The parcel carries no field
 * names, so writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import ac.jawwal.info.base.view.DiffItem
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ratePlanExternalID and subscriptionID differ from their property names in JSON; every other
 * key matches its property name.
 */
@Serializable
data class Subscriber(
    var subAccountNumber: String = "",
    var accountName: String = "",
    var accountNumber: String = "",
    val accountType: String = "",
    val classification: String = "",
    val msisdn: String = "",
    val offeringName: String = "",
    val offeringNumber: String = "",
    val paymentTypeId: Int = -1,
    val paymentType: String = "",
    @SerialName(value = "ratePlanExternalID")
    val externalId: String = "",
    val region: Int = 0,
    @SerialName(value = "subscriptionID")
    val subscriptionId: String = "",
    val subscriptionStatus: String = "",
    val balance: Double = 0.0,
    val status: Boolean = true ,
    val statusId: Int = 0,
    var checked: Boolean = false,
    var isDirectDebitEligible: Boolean = true,
    var isDirectDebitRegistered: Boolean = false,
    var directDebitBankCode: String = "",
    var directDebitBankName: String = "",
    var directDebitAccountNumber: String = "",
    val endUserName: String = "",
    var isSelected: Boolean = false,
    var simNo: String = ""
): DiffItem, Parcelable {

    /**
     * Identity for diffing is the subscription alone, so two instances with the same
     * subscriptionId but changed fields count as the same item.
     */
    override val diffId: String get() = subscriptionId
    override fun describeContents() = 0
    /**
     * Writes follow the constructor's parameter order because Creator passes the values back
     * positionally; a new field needs a write here and a read at the same position there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subAccountNumber)
        dest.writeString(accountName)
        dest.writeString(accountNumber)
        dest.writeString(accountType)
        dest.writeString(classification)
        dest.writeString(msisdn)
        dest.writeString(offeringName)
        dest.writeString(offeringNumber)
        dest.writeInt(paymentTypeId)
        dest.writeString(paymentType)
        dest.writeString(externalId)
        dest.writeInt(region)
        dest.writeString(subscriptionId)
        dest.writeString(subscriptionStatus)
        dest.writeDouble(balance)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (status) 1 else 0)
        dest.writeInt(statusId)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(if (isDirectDebitEligible) 1 else 0)
        dest.writeInt(if (isDirectDebitRegistered) 1 else 0)
        dest.writeString(directDebitBankCode)
        dest.writeString(directDebitBankName)
        dest.writeString(directDebitAccountNumber)
        dest.writeString(endUserName)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(simNo)
    }

    class Creator : Parcelable.Creator<Subscriber> {
        override fun createFromParcel(parcel: Parcel): Subscriber {
            // Each String is asserted non-null with !!, which matches the non-nullable String
            // properties; a read out of step with the writes either throws or puts values into the
            // wrong fields.
            return Subscriber(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Subscriber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscriber> = Creator()
    }
}
