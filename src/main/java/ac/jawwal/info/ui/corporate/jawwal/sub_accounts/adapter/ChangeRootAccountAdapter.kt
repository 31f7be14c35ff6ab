package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by rootAccountNumber and contents by data equality, so a renamed account with
 * the same number updates in place.
 */
val DIFF_CALLBACK_ROOT: DiffUtil.ItemCallback<RootAccount> =
    object : DiffUtil.ItemCallback<RootAccount>() {
        override fun areItemsTheSame(
            oldAd: RootAccount, newAd: RootAccount
        ): Boolean {
            return oldAd.rootAccountNumber == newAd.rootAccountNumber
        }

        override fun areContentsTheSame(
            oldAd: RootAccount, newAd: RootAccount
        ): Boolean {
            return oldAd == newAd
        }
    }

class ChangeRootAccountAdapter(
    val callback: GenericClick<RootAccount>?
) : BaseAdapter<RootAccount, ChangeRootAccountVH>(DIFF_CALLBACK_ROOT) {


    /**
     * Account number of the current root. Assigning it does not rebind rows that are already
     * shown.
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
