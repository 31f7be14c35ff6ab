/*
 * Creates the navigation action from the reports screen to the invoice PDF view. The companion
 * factory wraps the invoice number, an optional file name and a title in a private NavDirections
 * whose action ID is R.id.viewInvoicePDF.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ReportsCorporateFragmentDirections private constructor() {
    private data class ViewInvoicePDF(
        val invoiceNumber: String?,
        val fileName: String? = null,
        val title: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.viewInvoicePDF
        /**
         * A new Bundle is built on every access, with the three strings stored under their
         * parameter names. A null fileName is stored as null, and title defaults to an empty
         * string.
         */
        override val arguments: Bundle
            get() {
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
