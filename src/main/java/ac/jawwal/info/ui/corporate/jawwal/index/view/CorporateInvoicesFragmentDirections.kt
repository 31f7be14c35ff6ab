/*
 * Builds the navigation action from the corporate invoices screen to the invoice PDF view, packing
 * the invoice number, file name and title into a Bundle.
 */
package ac.jawwal.info.ui.corporate.jawwal.index.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class CorporateInvoicesFragmentDirections private constructor() {
  companion object {
    fun viewInvoicePDF(
      invoiceNumber: String?,
      fileName: String? = null,
      title: String? = ""
    ): NavDirections = ViewInvoicePDF(invoiceNumber, fileName, title)
  }

  private data class ViewInvoicePDF(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.viewInvoicePDF

    /**
     * A fresh Bundle is built on each read, and null values are stored under their keys; title
     * defaults to an empty string, fileName to null.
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
}
