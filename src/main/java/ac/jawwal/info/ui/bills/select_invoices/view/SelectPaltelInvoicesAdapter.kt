/*
 * Lists invoices as SelectPaltelInvoiceVH rows and passes the same isCorp and fromPreviousDebt
 * flags to every row. A click goes through clickCallback, which stores the new checked flag on the
 * Invoice, redraws that row, and then forwards the state and position to the outer callback.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.model.InvoiceClick

import android.view.ViewGroup

class SelectPaltelInvoicesAdapter(
    private val callback: (Boolean, position: Int) -> Unit,
    isCorp: Boolean = false,
    fromPreviousDebt: Boolean = false
) :
    BaseAdapter<Invoice, SelectPaltelInvoiceVH>(DIFF_CALLBACK) {
    /**
     * The flag is written before notifyItemChanged, so the rebind draws the new state.
     */
    private val clickCallback = InvoiceClick { data, isSelect, position ->
        data.checked = isSelect
        notifyItemChanged(position)
        callback(isSelect, position)
    }
    private val isCorp = isCorp
    private val fromPreviousDebt = fromPreviousDebt

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPaltelInvoiceVH =
        SelectPaltelInvoiceVH.from(parent)

    override fun onBindViewHolder(holder: SelectPaltelInvoiceVH, position: Int) {
        val data = getItem(position)
        holder.bind(data, clickCallback, position, isCorp, fromPreviousDebt)
    }
}
