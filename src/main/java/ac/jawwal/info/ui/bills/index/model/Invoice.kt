/*
 * Holds one bill's data and derives from it the amounts shown and paid. It can be stored as
 * kotlinx JSON, where ePaymentAmount maps to the key "ePayemntAmount", as Java Serializable, or as
 * a Parcelable. The Parcelable path pairs writeToParcel with Creator.createFromParcel, and the two
 * must handle fields in the same order. The amount getters choose between partiallyPrice,
 * remainingAmount and amount, and isSelected builds on that choice. displayedMsisdn turns msisdn
 * or primaryLine into a number for display.
 */
package ac.jawwal.info.ui.bills.index.model

import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Invoice(
    val accountNumber: String = "",
    val allowDetails: Boolean = true,
    var amount: Double = 0.0,
    val cycleDate: String = "",
    val cycleNumber: String = "",
    val documentCode: String = "",
    val downloadUrl: String = "",
    val dueDate: String = "",
    val paidDate: String = "",
    @SerialName("ePayemntAmount") val ePaymentAmount: Double = 0.0,
    val pdfParam: String = "",
    val invoiceID: String = "",
    val invoiceNumber: String = "",
    val msisdn: String = "",
    val releaseStatus: String? = null,
    var remainingAmount: Double = 0.0,
    var status: Int = 0,
    val totalPaidAmount: Double = 0.0,
    var checked: Boolean = false,
    val invoiceType: Int = 0,// 0 means a regular invoice
    val isVoice: Boolean = false,
    val invoiceDate: String = "",
    val billPaidAmount: Double = 0.0,
    val primaryLine: String = "",
    var isPaid: Boolean = false,
    val invoiceStatus: String = "",
    val currency: String = ExchangeRateCurrency.ILS.text,
    val totalDueAmount: String = "0.0",
    val isDue: Boolean = false,
    var isLastUnpaidBill: Boolean = false,
    val isInstallment: Boolean = false,//whether this is an installment bill
    var partiallyPrice: Double = 0.00,//amount chosen for a partial payment, 0.0 when none
    var directPayAmountToPay: String = "",
) : Parcelable, java.io.Serializable {
    /**
     * True only when the bill is checked and amountToPay is above zero, so a checked bill with
     * partiallyPrice -5 is not selected, because amountToPay is then 0.0.
     */
    val isSelected: Boolean
        get() {
            return checked && amountToPay > 0.0
        }

    /**
     * Returns null only for the placeholder "-"; a blank primaryLine comes back as an empty
     * string, not null.
     */
    val getPaltelNumber: String?
        get() {
            return if (primaryLine != "-") primaryLine else null
        }

    /**
     * A remainingAmount of exactly 0.0 counts as unset and falls back to amount: amount 120 with
     * remaining 0 gives 120, with remaining 40 gives 40.
     */
    val dueAmount: Double
        get() {
            return if (remainingAmount == 0.0) amount else remainingAmount
        }

    /**
     * The cases are checked in order, so a chosen partial amount wins over the remaining amount.
     * With amount 100 and remaining 60, partial 0 gives 60 and partial 25 gives 25. A negative
     * partial gives 0.0 and never falls through to the other amounts.
     */
    val amountToPay: Double
        get() {
            return when {
                partiallyPrice < 0.0 -> {//set 0.0 if the partially price < 0.0
                    0.0
                }

                partiallyPrice > 0.0 -> {//if the user set an amount
                    partiallyPrice
                }

                remainingAmount != 0.0 -> {
                    remainingAmount
                }

                else -> {
                    amount
                }
            }
        }

    /**
     * The amount goes through Double.toString, so 50 becomes "50.0" in the filter text.
     */
    val filterItems: Array<String>
        get() = arrayOf(msisdn, cycleDate, amount.toString())

    fun isPaidInvoice(): Boolean
        = status == BillConstants.PAID_INVOICE

    fun isInvoice(): Boolean
        = invoiceType == BillConstants.VIEW_TYPE_INVOICE

    val displayedMsisdn: String
        get() {
            var number = msisdn
            // A blank msisdn falls back to primaryLine, unless primaryLine is "-" or blank, in
            // which case the result is empty.
            if (number.isBlank()) {
                if (primaryLine == "-" || primaryLine.isBlank()) {
                    number = ""
                } else {
                    number = primaryLine
                }
            }
            if (number.isNotBlank()) {
                // The two rewrites run in sequence: "970591234567" is first cut to its last 9
                // characters, "591234567". The next check then adds a leading zero to give
                // "0591234567".
                if (number.startsWith("97")) {
                    number = number.takeLast(9)
                }
                if (number.startsWith("59")) {
                    number = "0$number"
                }
            }
            return number
        }

    /**
     * Serializes to JSON with Gson and parses it back, so the result is a new Invoice built from
     * the serialized fields rather than a shallow copy() of the data class.
     */
    fun smartCopy(): Invoice = Gson().fromJson(Gson().toJson(this), Invoice::class.java)

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints. The write order must match the argument order in
     * createFromParcel, which follows the constructor. A new field has to be added at the same
     * position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(accountNumber)
            writeInt(if (allowDetails) 1 else 0)
            writeDouble(amount)
            writeString(cycleDate)
            writeString(cycleNumber)
            writeString(documentCode)
            writeString(downloadUrl)
            writeString(dueDate)
            writeString(paidDate)
            writeDouble(ePaymentAmount)
            writeString(pdfParam)
            writeString(invoiceID)
            writeString(invoiceNumber)
            writeString(msisdn)
            // releaseStatus is the only field here whose value may be null.
            writeString(releaseStatus)
            writeDouble(remainingAmount)
            writeInt(status)
            writeDouble(totalPaidAmount)
            writeInt(if (checked) 1 else 0)
            writeInt(invoiceType)
            writeInt(if (isVoice) 1 else 0)
            writeString(invoiceDate)
            writeDouble(billPaidAmount)
            writeString(primaryLine)
            writeInt(if (isPaid) 1 else 0)
            writeString(invoiceStatus)
            writeString(currency)
            writeString(totalDueAmount)
            writeInt(if (isDue) 1 else 0)
            writeInt(if (isLastUnpaidBill) 1 else 0)
            writeInt(if (isInstallment) 1 else 0)
            writeDouble(partiallyPrice)
            writeString(directPayAmountToPay)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }

    class Creator : Parcelable.Creator<Invoice> {
        /**
         * Every string except releaseStatus is read with !!, so a null written for any of them
         * makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
