/*
 * Builds the navigation actions that lead out of the treatment-accounts screen. One goes to
 * treatment numbers with a sub-account number, and one goes to the PDF viewer with an invoice
 * number, file name and title. The action classes are private, so callers reach them only as
 * NavDirections through the companion factories. The outer class cannot be instantiated and only
 * groups them.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

class TreatmentAccountsFragmentDirections private constructor() {
    private data class TreatmentNumbers(
        val subAccountNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.treatment_numbers

        /**
         * A new Bundle is built on each read, keyed by the names the destination looks up.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sub_account_number", this.subAccountNumber)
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
                // Null values are stored as null entries. When title is omitted, it defaults to an
                // empty string, not null.
                result.putString("fileName", this.fileName)
                result.putString("invoiceNumber", this.invoiceNumber)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun treatmentNumbers(subAccountNumber: String): NavDirections = TreatmentNumbers(subAccountNumber)

        fun pdfViewer(
            invoiceNumber: String?,
            fileName: String? = null,
            title: String? = "",
        ): NavDirections = PdfViewer(
            invoiceNumber,
            fileName,
            title)
    }
}
