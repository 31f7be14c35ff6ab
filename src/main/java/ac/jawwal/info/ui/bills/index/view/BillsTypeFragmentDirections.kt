/*
 * Builds the navigation request for the viewInvoice action. The companion factory wraps the
 * invoice number, optional file name and title in a private NavDirections, whose arguments bundle
 * carries them under fixed string keys.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

public class BillsTypeFragmentDirections private constructor() {
  private data class ViewInvoice(
    public val invoiceNumber: String,
    public val fileName: String? = null,
    public val title: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.viewInvoice

    /**
     * A new Bundle is built on every read, and its keys must match the argument names the
     * destination reads.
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

  public companion object {
    public fun viewInvoice(invoiceNumber: String, fileName: String? = null, title: String? = ""):
        NavDirections = ViewInvoice(invoiceNumber, fileName, title)
  }
}
