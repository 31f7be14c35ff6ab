/*
 * Feeds a root-account picker list. The diff callback tells the base adapter how to match
 * RootAccount items, and each row is bound with its item, the selected number and the click
 * callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Two items count as the same account when rootAccountNumber matches, and the row is redrawn when
 * the objects differ by equals.
 */
val DIFF_CALLBACK_ROOT: DiffUtil.ItemCallback<RootAccount> =
    object : DiffUtil.ItemCallback<RootAccount>() {
        override fun areItemsTheSame(
            oldItem: RootAccount, newItem: RootAccount
        ): Boolean {
            return oldItem.rootAccountNumber == newItem.rootAccountNumber
        }

        override fun areContentsTheSame(
            oldItem: RootAccount, newItem: RootAccount
        ): Boolean {
            return oldItem == newItem
        }
    }

class ChangeRootAccountAdapter(
    val callback: GenericClick<RootAccount>?
) : BaseAdapter<RootAccount, ChangeRootAccountVH>(DIFF_CALLBACK_ROOT) {


    /**
     * Selected root account number, read only when a row binds; assigning it alone does not redraw
     * visible rows.
     */
    var idRoot = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeRootAccountVH {
        return ChangeRootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: ChangeRootAccountVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, idRoot, callback)
    }
}
