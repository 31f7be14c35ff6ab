/*
 * Connects BlackListNumber items to RecyclerView rows through BaseAdapter. It creates a
 * BlackListNumberVH for each row and hands every bound row the one shared remove callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.BlackListNumber
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Two entries count as the same row when their ids match. Their contents are compared with data
 * class equality over all fields, so a changed name or description marks that row as changed.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlackListNumber>() {
    override fun areItemsTheSame(oldItem: BlackListNumber, newItem: BlackListNumber): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BlackListNumber, newItem: BlackListNumber): Boolean {
        return oldItem == newItem
    }
}


class BlackListNumbersAdapter(
    private val callback: (BlackListNumber) -> Unit
) : BaseAdapter<BlackListNumber, BlackListNumberVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlackListNumberVH {
        return BlackListNumberVH.from(parent)
    }

    override fun onBindViewHolder(holder: BlackListNumberVH, position: Int) {
        holder.bind(getItem(position), callback)
    }
}
