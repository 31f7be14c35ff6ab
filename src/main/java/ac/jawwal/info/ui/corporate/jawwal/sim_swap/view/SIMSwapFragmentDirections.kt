/*
 * Builds the navigation action R.id.view_sim_swap_pdf and packs its three string arguments into a
 * Bundle; callers go through the companion factory because the data class is private.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

class SIMSwapFragmentDirections private constructor() {
  private data class ViewSimSwapPdf(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.view_sim_swap_pdf

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle, and null values are stored under their keys
        // rather than left out.
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun viewSimSwapPdf(
      invoiceNumber: String?,
      fileName: String? = null,
      title: String? = ""
    ): NavDirections = ViewSimSwapPdf(invoiceNumber, fileName, title)
  }
}
