/*
 * Diff callback for billing-cycle lists. Both checks use equals, so a cycle whose fields change is
 * reported as a removal plus an insertion, not as a change in place.
 */
@file:JvmName("BillingCyclesAdapterKt")

package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_STRING: DiffUtil.ItemCallback<BillingCycle> =
    object : DiffUtil.ItemCallback<BillingCycle>() {
        override fun areItemsTheSame(
            oldItem: BillingCycle,
            newItem: BillingCycle
        ): Boolean =
            oldItem == newItem


        override fun areContentsTheSame(
            oldItem: BillingCycle,
            newItem: BillingCycle
        ): Boolean = oldItem == newItem

    }
