/*
 * Binds one row of the root-account list. The row shows the account name, and its check mark and
 * click handling depend on whether its account number equals the selected number passed in.
 * Clicking an unselected row hands its account to the callback.
 */
package ac.jawwal.info.dialog.corp_switch_account.adapter

import ac.jawwal.info.databinding.ItemRootChangeAccountBinding
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChangeRootAccountVH(private val binding: ItemRootChangeAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): ChangeRootAccountVH {
            return ChangeRootAccountVH(
                ItemRootChangeAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(
        item: RootAccount,
        callback: (RootAccount) -> Unit,
        selectedAccountNumber: String
    ) {
        binding.apply {
            title.setText(item.rootAccountName)
            val showCheck = item.rootAccountNumber == selectedAccountNumber
            BindingAdapters.showOrHide(check,showCheck)
            // The listener is set or cleared on every bind. Without this, a recycled holder would
            // keep the listener from the row it showed before.
            if (!showCheck) root.setOnClickListener { callback(item) }
            else root.setOnClickListener(null)
        }
    }
}
