/*
 * Builds the navigation action from the transaction history screen to the PDF viewer destination,
 * carrying the invoice number, file name and title as `Bundle` arguments. The class and
 * `PdfViewer` are private, so callers go through the `pdfViewer` factory, which defaults
 * `fileName` to null and `title` to an empty string.
 */
package ac.jawwal.info.ui.corporate.paltel.transaction.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class PaltelCorporateTransactionHistoryFragmentDirections private constructor() {
  private data class PdfViewer(
    public val invoiceNumber: String,
    public val fileName: String? = null,
    public val title: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.pdf_viewer

    /**
     * A new `Bundle` is built on every read, and a null `fileName` or `title` is stored under its
     * key rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    public fun pdfViewer(
      invoiceNumber: String,
      fileName: String? = null,
      title: String? = "",
    ): NavDirections = ac.jawwal.info.ui.corporate.paltel.transaction.view.PaltelCorporateTransactionHistoryFragmentDirections.PdfViewer(invoiceNumber, fileName, title)
  }
}
