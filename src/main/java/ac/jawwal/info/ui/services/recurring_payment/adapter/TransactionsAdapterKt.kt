/*
 * Tells a recycler list of recurring-payment transactions which rows are the same entry, by
 * referenceNo, and whether a row's data changed, by equals.
 */
@file:JvmName("TransactionsAdapterKt")

package ac.jawwal.info.ui.services.recurring_payment.adapter

import ac.jawwal.info.ui.services.recurring_payment.model.TransactionsRecurring
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<TransactionsRecurring> =
    object : DiffUtil.ItemCallback<TransactionsRecurring>() {
        // Two entries sharing a referenceNo count as one item, so only its contents are compared
        // and it is rebound, not inserted.
        override fun areItemsTheSame(oldItem: TransactionsRecurring, newItem: TransactionsRecurring) =
            oldItem.referenceNo == newItem.referenceNo

        override fun areContentsTheSame(oldItem: TransactionsRecurring, newItem: TransactionsRecurring) =
            oldItem == newItem
    }
