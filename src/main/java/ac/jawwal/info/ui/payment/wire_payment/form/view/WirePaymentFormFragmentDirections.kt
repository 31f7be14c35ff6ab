/*
 * Supplies the navigation directions available from the wire payment form. Two actions carry no
 * arguments, and one opens the PDF viewer with an invoice number, file name and title packed into
 * a Bundle.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor keeps the class from being instantiated; callers use the companion
 * functions.
 */
class WirePaymentFormFragmentDirections private constructor() {
    private data class PdfViewer(
        val invoiceNumber: String?,
        val fileName: String?,
        val title: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.pdf_viewer

        /**
         * Builds a new Bundle on each access. Null values are still written under their keys
         * rather than left out.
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
        fun invoicesAmountEdit(): NavDirections =
            ActionOnlyNavDirections(R.id.invoices_amount_edit)

        fun treatmentTypes(): NavDirections = ActionOnlyNavDirections(R.id.treatment_types)

        /**
         * With the defaults, pdfViewer("123") gives fileName null and title an empty string.
         */
        fun pdfViewer(
            invoiceNumber: String?,
            fileName: String? = null,
            title: String? = ""
        ): NavDirections = PdfViewer(invoiceNumber, fileName, title)
    }
}
