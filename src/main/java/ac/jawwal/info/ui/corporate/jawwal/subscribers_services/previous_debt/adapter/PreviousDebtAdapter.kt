/*
 * Shows Invoice items as PreviousDebtVH rows and compares lists with DIFF_CALLBACK_TRAVEL. Each
 * row passes taps on to the callback given at construction.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice

import android.view.ViewGroup

class PreviousDebtAdapter(
    private val callback: (item: Invoice) -> Unit
) : BaseAdapter<Invoice, PreviousDebtVH>(DIFF_CALLBACK_TRAVEL) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousDebtVH = PreviousDebtVH.from(parent)

    override fun onBindViewHolder(holder: PreviousDebtVH, position: Int) {
        // The holder gets the same callback on every bind, together with the item at this
        // position.
        val item = getItem(position)
        holder.bind(item, callback)
    }


}
