/*
 * Shows the order list: each row is an IctOrderVH bound to the order at its position, and the
 * click callback given at construction is passed unchanged to every bind.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder

import androidx.recyclerview.widget.DiffUtil
import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctOrder>() {
    // Identity uses full equality, so an order with any changed field is seen as a removed row
    // plus an inserted one rather than an updated row.
    override fun areItemsTheSame(
        oldItem: IctOrder,
        newItem: IctOrder
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: IctOrder,
        newItem: IctOrder
    ) = oldItem == newItem
}

class IctOrdersAdapter(private val onItemClick: (IctOrder) -> Unit) :
    BaseAdapter<IctOrder, IctOrderVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IctOrderVH.from(parent)

    override fun onBindViewHolder(holder: IctOrderVH, position: Int) =
        holder.bind(getItem(position), onItemClick)
}
