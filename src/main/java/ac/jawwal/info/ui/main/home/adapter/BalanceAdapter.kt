package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.BalanceType
import ac.jawwal.info.ui.main.home.model.HomeCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Balance cards of the home balance section, one card a item by its type; a tap goes to the callback. */
class BalanceAdapter(private val callback: HomeCallback) :
    BaseAdapter<BalanceDataItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BalanceDataItem>() {
        override fun areItemsTheSame(oldItem: BalanceDataItem, newItem: BalanceDataItem) = oldItem.diffId == newItem.diffId
        override fun areContentsTheSame(oldItem: BalanceDataItem, newItem: BalanceDataItem) = oldItem == newItem
    }) {

    override fun getItemViewType(position: Int) = getItem(position).balanceType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (BalanceType.values()[viewType]) {
        BalanceType.BALANCE -> BalanceVH.from(parent)
        BalanceType.BILL -> BillBalanceVH.from(parent)
        BalanceType.HASALEH -> HasalehBalanceVH.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BalanceVH -> holder.bind(getItem(position), callback)
            is BillBalanceVH -> holder.bind(getItem(position), callback)
            is HasalehBalanceVH -> holder.bind(getItem(position), callback)
        }
    }
}
