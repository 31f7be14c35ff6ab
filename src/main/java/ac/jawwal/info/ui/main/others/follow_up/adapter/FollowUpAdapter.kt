/*
 * Feeds a list of Complain records into a RecyclerView. Each row gets a FollowUpVH, which is bound
 * to the item at its position together with the adapter's isCorp flag. The base adapter is given a
 * diff callback for comparing old and new lists.
 */
package ac.jawwal.info.ui.main.others.follow_up.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class FollowUpAdapter(
    val isCorp: Boolean = false,
    val callback: GenericClick<Complain>? = null
) : BaseAdapter<Complain, FollowUpVH>(
    DIFF_CALLBACK_TRAVEL
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUpVH {
        return FollowUpVH.from(parent)
    }

    override fun onBindViewHolder(holder: FollowUpVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, isCorp)
    }
}

val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<Complain> = object : DiffUtil.ItemCallback<Complain>() {
    override fun areItemsTheSame(oldItem: Complain, newItem: Complain): Boolean {
        // Identity rests on complaintDate alone, so two complaints with the same date count as one
        // row.
        return oldItem.complaintDate == newItem.complaintDate
    }

    override fun areContentsTheSame(oldItem: Complain, newItem: Complain): Boolean {
        return oldItem == newItem
    }
}
