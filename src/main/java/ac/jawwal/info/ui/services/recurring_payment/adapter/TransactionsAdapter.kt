/*
 * Lists recurring-payment transactions. Each row is created through TransactionsVH.from and bound
 * to the item at its position, and DIFF_CALLBACK is handed to the base adapter.
 */
package ac.jawwal.info.ui.services.recurring_payment.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.recurring_payment.model.TransactionsRecurring

import android.view.ViewGroup

class TransactionsAdapter(private val onOpenCloseClick:(TransactionsRecurring) ->Unit) :
    BaseAdapter<TransactionsRecurring, TransactionsVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsVH {
        return TransactionsVH.from(parent)
    }

    override fun onBindViewHolder(holder: TransactionsVH, position: Int) {
        val item: TransactionsRecurring = getItem(position)
        // The callback is passed on every bind, so a reused holder's arrow reports its current
        // item.
        holder.bind(item, onOpenCloseClick)
    }
}
