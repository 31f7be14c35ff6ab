/*
 * Sets the diff rule for Subscriber lists: two rows are the same item when their msisdn matches,
 * and a row is redrawn only when equals finds the objects differ.
 */
@file:JvmName("TreatmentNumbersAdapterKt")

package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.adapter

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Subscriber>() {
    override fun areItemsTheSame(oldItem: Subscriber, newItem: Subscriber): Boolean {
        return oldItem.msisdn == newItem.msisdn
    }

    override fun areContentsTheSame(oldItem: Subscriber, newItem: Subscriber): Boolean {
        return oldItem == newItem
    }
}
