/*
 * Holds one installment or invoice record that kotlinx.serialization builds from JSON, and lets
 * Android pass it between components through a Parcel. Two properties read JSON keys whose names
 * differ from the property names. writeToParcel writes every property, and
 * Creator.createFromParcel reads them back through the constructor in the same order. isOpen is
 * the only mutable property.
 */
package ac.jawwal.info.ui.bills.installment.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key still decodes, with that key's
 * value being 0, 0.0, false or an empty string.
 */
@Serializable
data class Installment(
    val commitPeriod: Int = 0,
    val commitmentDate: String = "",
    val deviceId: String = "",
    val endDate: String = "",
    val firstPayment: Double = 0.0,
    val model: String = "",
    val msisdn: String = "",
    val nextPayment: Double = 0.0,
    @SerialName("numOfRemainingPayments") val remainingNum: Int = 0,
    val outstandingAmount: Double = 0.0,
    val paidPayments: Int = 0,
    val paidPaymentsSum: Double = 0.0,
    @SerialName("payOfAmount") val payOffAmount: Double = 0.0,
    var isOpen: Boolean = false,
    val totalInstallmentsCount: String = "",
    val openInstallmentCount: String = "",
    val dueAmount: String = "",
    val lastInstallmentDate: String = "",
    val periodMonth: String = "",
    val invoiceAmount: String = "",
    val invoiceNumber: String = "",
    val paidAmount: String = "",
    val closedInstallmentsCount: String = "",
    val installmentMonthlyAmount: String = "",
    val currency: String = "",
    val invoiceStatus: String = ""
) : Parcelable {

    /**
     * Write order must match the constructor's parameter order exactly, because createFromParcel
     * reads the values back by position; adding, removing or reordering a field means changing
     * both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commitPeriod)
        parcel.writeString(commitmentDate)
        parcel.writeString(deviceId)
        parcel.writeString(endDate)
        parcel.writeDouble(firstPayment)
        parcel.writeString(model)
        parcel.writeString(msisdn)
        parcel.writeDouble(nextPayment)
        parcel.writeInt(remainingNum)
        parcel.writeDouble(outstandingAmount)
        parcel.writeInt(paidPayments)
        parcel.writeDouble(paidPaymentsSum)
        parcel.writeDouble(payOffAmount)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0. The reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(totalInstallmentsCount)
        parcel.writeString(openInstallmentCount)
        parcel.writeString(dueAmount)
        parcel.writeString(lastInstallmentDate)
        parcel.writeString(periodMonth)
        parcel.writeString(invoiceAmount)
        parcel.writeString(invoiceNumber)
        parcel.writeString(paidAmount)
        parcel.writeString(closedInstallmentsCount)
        parcel.writeString(installmentMonthlyAmount)
        parcel.writeString(currency)
        parcel.writeString(invoiceStatus)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Installment> {
        override fun createFromParcel(parcel: Parcel): Installment {
            // Arguments are positional, so each read must sit at the same index as its write. The
            // string properties are non-null, so writeToParcel never writes a null string, and
            // each readString()!! expects a value.
            return Installment(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array that the framework fills when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<Installment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Installment> = Creator()
    }
}
