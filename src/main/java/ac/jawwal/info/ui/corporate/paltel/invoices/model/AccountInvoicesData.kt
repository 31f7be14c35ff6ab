/*
 * Carries one invoice record that can be sent through kotlinx serialization, Java serialization or
 * Android parcels. writeToParcel writes the ten fields in constructor order, with booleans stored
 * as ints, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccountInvoicesData(
    val isVoice: Boolean = false,
    val invoiceDate: String = "",
    val invoiceNumber: String = "",
    val amount: Int = 0,
    val billPaidAmount: Int = 0,
    val primaryLine: String = "",
    val isPaid: Boolean = false,
    val invoiceStatus: String = "",
    val currency: String = "",
    val dueDate: String = ""
) : Parcelable, java.io.Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isVoice) 1 else 0)
        dest.writeString(invoiceDate)
        dest.writeString(invoiceNumber)
        dest.writeInt(amount)
        dest.writeInt(billPaidAmount)
        dest.writeString(primaryLine)
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeString(invoiceStatus)
        dest.writeString(currency)
        dest.writeString(dueDate)
    }

    /**
     * Builds a new three-element array on each access, so changes to it do not affect the invoice.
     */
    val filterItems: Array<String>
        get() = arrayOf(
            invoiceNumber,
            invoiceStatus,
            dueDate
        )

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AccountInvoicesData> {
        /**
         * Each argument consumes the next parcel slot, so these reads must stay in the exact order
         * of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AccountInvoicesData = AccountInvoicesData(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<AccountInvoicesData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android looks up by that name to
         * rebuild parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInvoicesData> = Creator()
    }
}
