package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.HomeCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/** Balance cards of the home balance section, one card a item; a tap goes to the callback. */
class BalanceAdapter(private val callback: HomeCallback) :
    BaseAdapter<BalanceDataItem, HasalehBalanceVH>(object : DiffUtil.ItemCallback<BalanceDataItem>() {
        override fun areItemsTheSame(oldItem: BalanceDataItem, newItem: BalanceDataItem) = oldItem.diffId == newItem.diffId
        override fun areContentsTheSame(oldItem: BalanceDataItem, newItem: BalanceDataItem) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HasalehBalanceVH.from(parent)

    override fun onBindViewHolder(holder: HasalehBalanceVH, position: Int) {
        holder.bind(getItem(position), callback)
    }
}
