/*
 * Holds one row of the root account picker: the account name, its subscriber count, and a check
 * mark when the row's account number equals the selected one. Taps on any other row go to the
 * callback. Instances come from `from`, which inflates the row layout without attaching it to the
 * parent.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.databinding.ItemPaltelRootChangeAccountBinding
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChangeRootAccountVH(private val binding: ItemPaltelRootChangeAccountBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: RootAccountPaltel,
        idRoot: String,
        callback: GenericClick<RootAccountPaltel>?
    ) {
        binding.title.text = item.accountName
        binding.count.text = item.getSubscribersCountPaltel(binding.root.context)
        binding.container.setOnClickListener {
            // Tapping the already selected account does nothing, and so does tapping any row when
            // no callback was given.
            if (item.accountNo != idRoot && callback != null)
                callback.onClick(item)
        }
        // Check mark visibility is set on every bind, so a recycled row never keeps the mark from
        // a previous account.
        BindingAdapters.showOrHide(binding.check, item.accountNo == idRoot)
    }

    companion object {
        fun from(parent: ViewGroup): ChangeRootAccountVH {
            val binding = ItemPaltelRootChangeAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChangeRootAccountVH(binding)
        }
    }
}
