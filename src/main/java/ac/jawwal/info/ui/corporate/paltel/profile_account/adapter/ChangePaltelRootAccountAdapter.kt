/*
 * Feeds a list of root accounts into a list view. Each row is bound through ChangeRootAccountVH,
 * which receives the selected account number and the click callback. Rows are diffed by account
 * number for identity and by full equality for content.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class ChangePaltelRootAccountAdapter(
    val callback: GenericClick<RootAccountPaltel>?
) : BaseAdapter<RootAccountPaltel, ChangeRootAccountVH>(DIFF_CALLBACK_ROOT) {
    /**
     * Account number of the selected root. A row whose accountNo equals it shows the check mark
     * and ignores taps. Setting this alone does not refresh rows that are already bound.
     */
    var idRoot: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeRootAccountVH {
        return ChangeRootAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: ChangeRootAccountVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, idRoot, callback)
    }
}

val DIFF_CALLBACK_ROOT: DiffUtil.ItemCallback<RootAccountPaltel> =
    object : DiffUtil.ItemCallback<RootAccountPaltel>() {
        override fun areItemsTheSame(oldItem: RootAccountPaltel, newItem: RootAccountPaltel): Boolean {
            // Two entries count as the same row when their account numbers match, so a renamed
            // account is shown as a changed row rather than a removal plus an insertion.
            return oldItem.accountNo == newItem.accountNo
        }

        override fun areContentsTheSame(oldItem: RootAccountPaltel, newItem: RootAccountPaltel): Boolean {
            return oldItem == newItem
        }
    }
