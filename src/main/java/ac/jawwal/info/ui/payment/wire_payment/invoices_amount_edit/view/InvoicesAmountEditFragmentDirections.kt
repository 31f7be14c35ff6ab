/*
 * Builds the navigation directions for leaving the invoice amount edit screen. One action carries
 * no arguments, and the other packs an invoice number, file name and title into a Bundle for the
 * PDF viewer. The constructor is private, so callers use the companion factories.
 */
package ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.view

import ac.jawwal.info.R
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class InvoicesAmountEditFragmentDirections private constructor() {
  private data class PdfViewer(
    public val invoiceNumber: String?,
    public val fileName: String? = null,
    public val title: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.pdf_viewer

    /**
     * Each read builds a new Bundle, and a null fileName or title is stored as a null entry rather
     * than left out.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun treatmentTypes(): NavDirections = ActionOnlyNavDirections(R.id.treatment_types)

    /**
     * Its defaults match those of PdfViewer: no file name and an empty title.
     */
    fun pdfViewer(
      invoiceNumber: String?,
      fileName: String? = null,
      title: String? = ""
    ): NavDirections = PdfViewer(invoiceNumber, fileName, title)
  }
}
