/*
 * Builds the navigation action to the pdf_viewer destination with the invoice number, file name
 * and title as arguments. The private constructor and the private PdfViewer class leave the
 * companion's pdfViewer as the only way to build one.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class TreatmentNumbersFragmentDirections private constructor() {
  private data class PdfViewer(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.pdf_viewer

    /**
     * A new Bundle is built on every read, and a null field is stored as a null string under its
     * key.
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
      title: String? = ""
    ): NavDirections = PdfViewer(invoiceNumber, fileName, title)
  }
}
