/*
 * Builds the navigation action that opens the invoice PDF viewer. The companion factory wraps the
 * invoice number, file name and title in a private NavDirections whose actionId is
 * R.id.viewInvoicePDF. Its arguments getter packs those strings into a Bundle under
 * "invoiceNumber", "fileName" and "title".
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class NumberSelectorFragmentDirections private constructor() {
    private data class ViewInvoicePDF(
        val invoiceNumber: String?,
        val fileName: String? = null,
        val title: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.viewInvoicePDF

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access; a null fileName is still stored under its
                // key, and title defaults to an empty string rather than null.
                val result = Bundle()
                result.putString("fileName", this.fileName)
                result.putString("invoiceNumber", this.invoiceNumber)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun viewInvoicePDF(
            invoiceNumber: String?,
            fileName: String? = null,
            title: String? = ""
        ): NavDirections = ViewInvoicePDF(invoiceNumber, fileName, title)
    }
}
