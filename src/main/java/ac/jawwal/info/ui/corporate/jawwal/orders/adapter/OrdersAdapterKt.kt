/*
 * Diffs orders by orderId. An order whose counts or other fields change keeps its row but is
 * rebound.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object  : DiffUtil.ItemCallback<Order>() {

    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem == newItem
    }

}
