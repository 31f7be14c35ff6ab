/*
 * Binds orders from BaseAdapter's list into OrdersVH rows. Every row gets the same callback, so a
 * tap hands back the tapped Order, and rows are diffed by orderId.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup

class OrdersAdapter(val callback:GenericClick<Order>? ):BaseAdapter<Order,OrdersVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersVH {
        return OrdersVH.from(parent)
    }

    override fun onBindViewHolder(holder: OrdersVH, position: Int) {
        val item = getItem(position)
        holder.bind(item,callback)
    }

}
