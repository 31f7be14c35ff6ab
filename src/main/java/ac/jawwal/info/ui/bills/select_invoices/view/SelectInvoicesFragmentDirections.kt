/*
 * Supplies the navigation action from invoice selection to the payment-types destination, bundling
 * the chosen invoices, payment APIs and context under fixed keys. Callers get a NavDirections from
 * paymentTypes and never see the private class, so every navigation passes through the factory's
 * defaults.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SelectInvoicesFragmentDirections private constructor() {
    /**
     * Its arguments Bundle is rebuilt on each read, so an unsupported SelectedInvoices or
     * PaymentAPIs type throws when navigation reads the arguments, not when the object is built.
     */
    private data class PaymentTypes(
        val selectedInvoices: SelectedInvoices,
        val invoices: Array<Invoice>,
        val paymentApis: PaymentAPIs,
        val fromBill: Boolean = false,
        val accountNumber: String? = "",
    ) : NavDirections {
        /**
         * Tells the navigation controller which action or destination id to follow; the argument
         * keys below must match what that destination reads.
         */
        override val actionId: Int = R.id.payment_types

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
                    result.putParcelable("selectedInvoices", this.selectedInvoices as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
                    result.putSerializable("selectedInvoices", this.selectedInvoices as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectedInvoices::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only Parcelable types can be passed here, so Invoice has to implement Parcelable
                // for this line to compile.
                result.putParcelableArray("invoices", this.invoices)
                if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
                    result.putParcelable("payment_apis", this.paymentApis as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
                    result.putSerializable("payment_apis", this.paymentApis as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromBill", this.fromBill)
                // Here accountNumber defaults to an empty string rather than null, so a caller
                // that omits it sends the key with "" instead of null.
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    companion object {
        fun paymentTypes(
            selectedInvoices: SelectedInvoices,
            invoices: Array<Invoice>,
            paymentApis: PaymentAPIs,
            fromBill: Boolean = false,
            accountNumber: String? = "",
        ): NavDirections = PaymentTypes(selectedInvoices, invoices, paymentApis, fromBill,
                accountNumber)
    }
}
