/*
 * Builds a navigation action with id R.id.pdf_viewer that carries an invoice number, a file name
 * and a title. The private PdfViewer class is reachable only through the companion's pdfViewer
 * factory.
 */
package ac.jawwal.info.ui.corporate.jawwal.transaction.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class CorporateTransactionHistoryFragmentDirections private constructor() {
  private data class PdfViewer(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = "",
  ) : NavDirections {
    override val actionId: Int = R.id.pdf_viewer

    /**
     * Builds a new Bundle on every access, and null strings are still stored under their keys.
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
    fun pdfViewer(
      invoiceNumber: String?,
      fileName: String? = null,
      title: String? = "",
    ): NavDirections = PdfViewer(invoiceNumber, fileName, title)
  }
}
