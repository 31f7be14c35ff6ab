/*
 * Builds the navigation action from the summary-invoices screen to the invoice viewer, packing an
 * invoice number, an optional file name and a title into a Bundle for R.id.viewInvoice.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

class SummeryInvoicesFragmentDirections private constructor() {
    private data class ViewInvoice(
        val invoiceNumber: String,
        val fileName: String? = null,
        val title: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.viewInvoice

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("invoiceNumber", this.invoiceNumber)
                // The file name and title keys are always written, even when the value is null.
                // For example, viewInvoice("42") yields fileName null and title "".
                result.putString("fileName", this.fileName)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun viewInvoice(
            invoiceNumber: String,
            fileName: String? = null,
            title: String? = ""
        ): NavDirections = ViewInvoice(invoiceNumber, fileName, title)
    }
}
