/*
 * Diffs paged order numbers. Rows with the same msisdn count as one item, and a change in any
 * other field, such as status, makes DiffUtil rebind that row.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber
import androidx.recyclerview.widget.DiffUtil

val ORDER_DETAILS_DIFF_CALLBACK = object  : DiffUtil.ItemCallback<OrderNumber>() {

    override fun areItemsTheSame(oldItem: OrderNumber, newItem: OrderNumber): Boolean {
        return oldItem.msisdn == newItem.msisdn
    }

    override fun areContentsTheSame(oldItem: OrderNumber, newItem: OrderNumber): Boolean {
        return oldItem == newItem
    }

}
