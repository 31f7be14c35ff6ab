/*
 * Binds filter options from the list held by BaseAdapter into FilterVH rows. Every row gets the
 * same callback, so a tap returns that row's FilterItem to whoever built the adapter.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.model.FilterItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup

class OrderDetailsFilterAdapter(val callback:GenericClick<FilterItem>?):BaseAdapter<FilterItem,FilterVH>(ORDER_DETAILS_FILTER_DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
        return FilterVH.from(parent)
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        val item = getItem(position)
        holder.bind(item,callback)
    }


}
