/*
 * Draws one picker row with the account name and a check mark, and turns taps into callback calls
 * that report either this account or a blank RootAccount() when it is already selected.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter

import ac.jawwal.info.databinding.ItemRootChangeAccountBinding
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.showOrHide

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChangeRootAccountVH(private val binding: ItemRootChangeAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * idRoot is captured at bind time: with idRoot "7", the row for account "7" shows the check
     * and its tap sends RootAccount(), while the row for account "8" sends itself.
     */
    fun bind(
        item: RootAccount,
        idRoot: String,
        callback: GenericClick<RootAccount>?
    ) {
        binding.apply {
            title.text = item.rootAccountName
            container.setOnClickListener {
                // Tapping the already selected account reports an empty account
                if (item.rootAccountNumber == idRoot) {
                    callback?.onClick(RootAccount())
                } else {
                    callback?.onClick(item)
                }
            }
            check.showOrHide(item.rootAccountNumber == idRoot)
        }
    }

    companion object {
        fun from(parent: ViewGroup): ChangeRootAccountVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView attaches the row itself.
            val binding =
                ItemRootChangeAccountBinding.inflate(layoutInflater, parent, false)
            return ChangeRootAccountVH(binding)
        }
    }
}
