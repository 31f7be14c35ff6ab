/*
 * Holds a payment amount and an optional list of invoices, with the amount stored under the key
 * "Amount" in serialized form, and writes itself into an Android Parcel by hand. writeToParcel and
 * the nested Creator must handle the fields in the same order. The platform looks up the CREATOR
 * field to rebuild instances.
 */
package ac.jawwal.info.ui.payment.types.model

import ac.jawwal.info.ui.payment.card.model.InvoiceDetails

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedInvoicesFix(
    @SerialName("Amount")
    val amount: Double,
    val invoices: List<InvoiceDetails>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // A 0/1 flag tells a null list apart from an empty one; for example, two invoices are
        // written as the amount, then 1, then 2, then each invoice's own fields.
        if (invoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoices.size)
            invoices.forEach { it -> it.writeToParcel(parcel, flags) }
        }

    }

    class Creator : Parcelable.Creator<SelectedInvoicesFix> {
        override fun createFromParcel(parcel: Parcel): SelectedInvoicesFix {
            val amount = parcel.readDouble()
            val invoices = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<InvoiceDetails>(size).apply {
                    // Each invoice is rebuilt by its own creator, which reads exactly the fields
                    // its writeToParcel wrote.
                    repeat(size) { add(parcelableCreator<InvoiceDetails>().createFromParcel(parcel)) }
                }
            }
            return SelectedInvoicesFix(amount, invoices)
        }

        override fun newArray(size: Int): Array<SelectedInvoicesFix?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedInvoicesFix> = Creator()
    }
}
