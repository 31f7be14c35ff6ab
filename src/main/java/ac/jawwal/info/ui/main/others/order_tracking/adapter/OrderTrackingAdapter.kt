/*
 * Shows order tracking rows in a RecyclerView, diffing new lists against old ones, creating rows
 * through OrderTrackingVH.from and passing each item and the click callback to the holder's bind.
 */
package ac.jawwal.info.ui.main.others.order_tracking.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class OrderTrackingAdapter(private val onItemClick: (OrderTracking) -> Unit) : BaseAdapter<OrderTracking, OrderTrackingVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTrackingVH {
        return OrderTrackingVH.from(parent)
    }

    override fun onBindViewHolder(holder: OrderTrackingVH, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}

/**
 * Rows count as the same order when orderNo matches, and they are redrawn only when the items are
 * not equal under ==.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderTracking>() {
    override fun areItemsTheSame(oldItem: OrderTracking, newItem: OrderTracking) = oldItem.orderNo == newItem.orderNo

    override fun areContentsTheSame(oldItem: OrderTracking, newItem: OrderTracking) = oldItem == newItem
}
