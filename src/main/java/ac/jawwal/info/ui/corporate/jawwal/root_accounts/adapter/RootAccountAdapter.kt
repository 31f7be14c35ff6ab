/*
 * Shows a list of RootAccount rows in a RecyclerView through BaseAdapter, which receives the diff
 * callback below. RootAccountVH creates and fills each row, and the optional click callback is
 * passed to every bound row.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by rootAccountNumber, so an account whose name changes keeps its row, and
 * data-class equality then decides whether that row must be redrawn.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RootAccount>() {
    override fun areItemsTheSame(oldItem: RootAccount, newItem: RootAccount): Boolean =
        oldItem.rootAccountNumber == newItem.rootAccountNumber

    override fun areContentsTheSame(oldItem: RootAccount, newItem: RootAccount): Boolean =
        oldItem == newItem

}

class RootAccountAdapter(val callback: GenericClick<RootAccount>?) :
    BaseAdapter<RootAccount, RootAccountVH>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RootAccountVH {
        return RootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: RootAccountVH, position: Int) {
        holder.bind(getItem(position), callback)
    }


}
