/*
 * Builds the NavDirections for the two navigation actions that leave the invoices screen. Callers
 * use the companion factories, which hide private data classes that pair an action id with an
 * argument Bundle. Each Bundle is built anew every time arguments is read, so it always reflects
 * the instance's current fields.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaltelInvoicesCorpFragmentDirections private constructor() {
    private data class ActionNavInvoicesPaltelToNavSummeryInvoicesPaltel(
            val invoices: Invoice,
            val accountNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_invoices_paltel_to_nav_summery_invoices_paltel

        /**
         * The invoice is stored under "invoices" and the account number under "accountNumber".
         * These keys must match the destination's argument names.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // How Invoice is stored is decided at runtime: as a Parcelable if the class implements
            // it, otherwise as a Serializable. If it is neither, the exception is raised only when
            // arguments is read, not when the directions object is created.
            if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
                result.putParcelable("invoices", this.invoices as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                result.putSerializable("invoices", this.invoices as Serializable)
            } else {
                throw UnsupportedOperationException(Invoice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("accountNumber", this.accountNumber)
            return result
        }
    }

    companion object {
        fun actionNavInvoicesPaltelToNavSummeryInvoicesPaltel(invoices: Invoice,
                accountNumber: String): NavDirections = ActionNavInvoicesPaltelToNavSummeryInvoicesPaltel(invoices,  accountNumber)

        /**
         * Produces the action with id detailsAction, carrying an invoice id and a currency as
         * plain strings.
         */
        fun detailsAction(invoicesId: String, currency: String): NavDirections = DetailsAction(invoicesId,
                currency)
    }

    private data class DetailsAction(
        val invoicesId: String,
        val currency: String
    ) : NavDirections {
        override val actionId: Int = R.id.detailsAction

        /**
         * Both values go in as strings under "invoicesId" and "currency", with no null or empty
         * check here.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("invoicesId", this.invoicesId)
            result.putString("currency", this.currency)
            return result
        }
    }
}
