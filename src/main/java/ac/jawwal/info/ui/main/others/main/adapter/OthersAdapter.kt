/*
 * Binds OtherItem entries into OthersVH rows and passes every row the same click callback;
 * DIFF_CALLBACK matches rows by destId and redraws a row when equals reports a change.
 */
package ac.jawwal.info.ui.main.others.main.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class OthersAdapter(
    val callback: GenericClick<OtherItem>
) : BaseAdapter<OtherItem, OthersVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OthersVH {
        return OthersVH.from(parent)
    }

    override fun onBindViewHolder(holder: OthersVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }
}

/**
 * Separate from DIFF_CALLBACK_TRAVEL, although both are top-level in this package; this one is
 * typed to OtherItem.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OtherItem>() {
    override fun areItemsTheSame(oldItem: OtherItem, newItem: OtherItem) =
        oldItem.destId == newItem.destId

    override fun areContentsTheSame(oldItem: OtherItem, newItem: OtherItem) =
        oldItem == newItem
}
