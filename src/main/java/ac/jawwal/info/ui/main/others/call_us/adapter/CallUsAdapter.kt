/*
 * Feeds CallUs items into a RecyclerView through BaseAdapter: each row gets a CallUsVH made by
 * CallUsVH.from and bound with the one shared click callback, while DIFF_CALLBACK lets list
 * updates be diffed.
 */
package ac.jawwal.info.ui.main.others.call_us.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.call_us.model.CallUs
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class CallUsAdapter(
    val callback: GenericClick<CallUs>
) : BaseAdapter<CallUs, CallUsVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallUsVH {
        return CallUsVH.from(parent)
    }

    override fun onBindViewHolder(holder: CallUsVH, position: Int) {
        holder.bind(getItem(position), callback)
    }
}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CallUs>() {
    override fun areItemsTheSame(oldItem: CallUs, newItem: CallUs): Boolean {
        // Rows count as the same item when titles match, so two entries sharing a title would be
        // treated as one item.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: CallUs, newItem: CallUs): Boolean {
        // Data class equality compares all five fields, iconUrl included.
        return oldItem == newItem
    }
}
