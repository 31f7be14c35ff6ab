/*
 * Adapter for the root-account rows. DIFF_CALLBACK_ROOT treats two rows as the same item when
 * their account numbers match and compares their contents by equality. Each bind passes the row,
 * the click callback and the current selectedAccountNumber to ChangeRootAccountVH.
 */
package ac.jawwal.info.dialog.corp_switch_account.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_ROOT: DiffUtil.ItemCallback<RootAccount> =
    object : DiffUtil.ItemCallback<RootAccount>() {
        override fun areItemsTheSame(oldItem: RootAccount, newItem: RootAccount): Boolean {
            // return true if the two items have the same account number
            return oldItem.rootAccountNumber == newItem.rootAccountNumber
        }

        // A row that keeps its number but has changed fields is rebound in place rather than
        // removed and inserted.
        override fun areContentsTheSame(oldItem: RootAccount, newItem: RootAccount): Boolean {
            return oldItem == newItem
        }
    }

class CorpSwitchAccountAdapter(
    private val callback: (RootAccount) -> Unit,
    private val rootAccountNumber: String
) : BaseAdapter<RootAccount, ChangeRootAccountVH>(DIFF_CALLBACK_ROOT) {

    /**
     * This starts as the constructor's number. Changing it does not rebind anything; only rows
     * bound afterwards see the new value.
     */
    var selectedAccountNumber = rootAccountNumber

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeRootAccountVH {
        return ChangeRootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: ChangeRootAccountVH, position: Int) {
        holder.bind(getItem(position), callback, selectedAccountNumber)
    }
}
