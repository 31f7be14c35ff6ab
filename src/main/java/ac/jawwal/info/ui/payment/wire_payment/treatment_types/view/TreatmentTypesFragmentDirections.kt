/*
 * Builds navigation actions as NavDirections. Each private data class pairs an action id with a
 * getter that packs its fields into a new Bundle under fixed keys. The outer constructor is
 * private, so these actions can only be made through the companion functions.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

class TreatmentTypesFragmentDirections private constructor() {
  private data class TreatmentAccounts(
    val navigateToNumbers: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.treatment_accounts

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name the destination reads.
        result.putBoolean("navigate_to_numbers", this.navigateToNumbers)
        return result
      }
  }

  private data class PdfViewer(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = "",
  ) : NavDirections {
    override val actionId: Int = R.id.pdf_viewer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null fileName or invoiceNumber is stored as a null value under its key. The title
        // defaults to an empty string rather than null.
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun treatmentAccounts(navigateToNumbers: Boolean): NavDirections =
        TreatmentAccounts(navigateToNumbers)

    /**
     * These defaults mirror PdfViewer's, so callers may pass only invoiceNumber.
     */
    fun pdfViewer(
      invoiceNumber: String?,
      fileName: String? = null,
      title: String? = "",
    ): NavDirections = PdfViewer(invoiceNumber, fileName, title)
  }
}
