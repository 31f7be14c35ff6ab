/*
 * Exposes one navigation action, reached only through viewOrderSimSwapPdf, which wraps the invoice
 * number, file name and title in a NavDirections whose action id is R.id.view_order_sim_swap_pdf.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class OrderDetailsCorporateDialogFragmentDirections private constructor() {
    private data class ViewOrderSimSwapPdf(
        val invoiceNumber: String?,
        val fileName: String? = null,
        val title: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.view_order_sim_swap_pdf

        /**
         * Builds a fresh Bundle on each read, and a null fileName or title is still written, so
         * each key is present even when its value is null.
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
        fun viewOrderSimSwapPdf(
            invoiceNumber: String?,
            fileName: String? = null,
            title: String? = ""
        ): NavDirections = ViewOrderSimSwapPdf(invoiceNumber, fileName, title)
    }
}
