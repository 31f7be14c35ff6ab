/*
 * Shows invoices whose payment amount can be edited and passes each row's selection toggles and
 * amount edits back to the caller, together with the row position. selectAll and deselectAll
 * change the checked flag on the Invoice objects already in currentList, not on copies. No new
 * list is submitted, so no diff runs, and notifyDataSetChanged is what redraws every row with the
 * new flag.
 */
package ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Invoice>() {
    override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
        // Rows are matched by invoiceID, so an invoice with a changed amount is treated as the
        // same row.
        return oldItem.invoiceID == newItem.invoiceID
    }

    override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
        // Uses the Invoice equals, so the checked and amount fields count only if that equals
        // includes them.
        return oldItem == newItem
    }
}

class InvoicesAmountEditAdapter(
    private val onItemSelect: (Boolean, Int) -> Unit,
    private val onPriceChange: (newPrice: Double, Int) -> Unit
) : BaseAdapter<Invoice, InvoicesAmountEditVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicesAmountEditVH {
        return InvoicesAmountEditVH.from(parent)
    }

    override fun onBindViewHolder(holder: InvoicesAmountEditVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onItemSelect, onPriceChange)
    }

    fun selectAll() {
        currentList.forEach {
            it.checked = true
        }
        notifyDataSetChanged()
    }

    fun deselectAll() {
        currentList.forEach {
            it.checked = false
        }
        notifyDataSetChanged()
    }
}
