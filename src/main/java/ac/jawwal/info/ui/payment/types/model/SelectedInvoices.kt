/*
 * Holds one payment's amount, the selected transactions and invoice details, currency, account
 * number and amount text. It is serializable with kotlinx, where amount uses the key "Amount", and
 * parcelable by hand. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together.
 */
package ac.jawwal.info.ui.payment.types.model

import ac.jawwal.info.ui.payment.card.model.InvoiceDetails
import ac.jawwal.info.ui.payment.card.model.TransactionDetail
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedInvoices(
    @SerialName("Amount")
    val amount : Double,
    val transactionDetails : List<TransactionDetail>? = null,
    val invoices: List<TransactionDetail>? = null,
    val invoiceDetails : List<InvoiceDetails>? = null,
    val currency: String? = ExchangeRateCurrency.ILS.text,
    var accountNumber: String? = null,
    val amountToPay: String = ""
):Parcelable{

    /**
     * Zero means no file descriptors or other special objects are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        // A null list writes a single 0, while a list of two transactions writes 1, then 2, then
        // each item's own parcel data in order.
        transactionDetails.let {
            if(it == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { details ->
                    details.writeToParcel(dest,flags)
                }
            }
        }
        // invoices is written in the same flag, size and items layout, so it must be read back the
        // same way and in the same position.
        invoices.let {
            if(it == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { details ->
                    details.writeToParcel(dest,flags)
                }

            }
        }
        invoiceDetails.let {
            if(it == null) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { details ->
                    details.writeToParcel(dest,flags)
                }

            }
        }
        // writeString accepts null, so a null currency or accountNumber survives the round trip as
        // null.
        dest.writeString(currency)
        dest.writeString(accountNumber)
        dest.writeString(amountToPay)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcel machinery needs in
         * order to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedInvoices> = Creator()
    }

    class Creator : Parcelable.Creator<SelectedInvoices> {
        // Each list is stored as a presence flag (0 = null) followed by its size and items
        override fun createFromParcel(parcel: Parcel): SelectedInvoices {
            return SelectedInvoices(
                parcel.readDouble(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
                    ArrayList<TransactionDetail>(size).apply {
                        for (i in 0 until size) {
                            // Each item reads its own data from the current parcel position, so
                            // the items must be read in the order they were written.
                            add(parcelableCreator<TransactionDetail>().createFromParcel(parcel))
                        }
                    }
                } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
                    ArrayList<TransactionDetail>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<TransactionDetail>().createFromParcel(parcel))
                        }
                    }
                } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size ->
                    ArrayList<InvoiceDetails>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<InvoiceDetails>().createFromParcel(parcel))
                        }
                    }
                } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedInvoices?> {
            return arrayOfNulls(size)
        }
    }
}
