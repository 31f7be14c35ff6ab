/*
 * Feeds the sub-account list. DIFF_CALLBACK matches SubAccount items for the base adapter, and
 * each row gets a SubRootAccountVH bound to its item and the shared click callback, which may be
 * null.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Two items are the same row when accountId matches, and the row is redrawn when the objects
 * differ by equals, so a changed field under one accountId updates that row in place.
 */
val DIFF_CALLBACK: DiffUtil.ItemCallback<SubAccount> =
    object : DiffUtil.ItemCallback<SubAccount>() {
        override fun areItemsTheSame(
            oldItem: SubAccount, newItem: SubAccount
        ): Boolean {
            return oldItem.accountId == newItem.accountId
        }

        override fun areContentsTheSame(
            oldItem: SubAccount, newItem: SubAccount
        ): Boolean {
            return oldItem == newItem
        }
    }

class SubRootAccountAdapter(
    val callback: GenericClick<SubAccount>?
) : BaseAdapter<SubAccount, SubRootAccountVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubRootAccountVH {
        return SubRootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: SubRootAccountVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }


}
