/*
 * Shows Invoice rows through BaseAdapter, using DIFF_CALLBACK to diff them. Every row is bound
 * with the same isSpoc, isCorp, directDebit and fromPreviousDebt flags given at construction.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.model.InvoiceClick

import android.view.ViewGroup

class SelectInvoicesAdapter(
    private val callback: (Boolean, Int) -> Unit,
    private val isSpoc: Boolean = false,
    private val isCorp: Boolean = false,
    private val directDebit: Boolean = false,
    private val fromPreviousDebt: Boolean
) :
    BaseAdapter<Invoice, SelectInvoiceVH>(
        DIFF_CALLBACK
    ) {

    /**
     * Mutates the shown item in place, redraws only that position, then passes the new state and
     * position to the caller.
     */
    private val clickCallback = InvoiceClick { item, isChecked, position ->
        item.checked = isChecked
        notifyItemChanged(position)
        callback.invoke(isChecked, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectInvoiceVH {
        return SelectInvoiceVH.from(parent)
    }

    override fun onBindViewHolder(holder: SelectInvoiceVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickCallback, position, isSpoc, isCorp, directDebit, fromPreviousDebt)
    }
}
