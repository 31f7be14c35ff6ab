/*
 * Builds and fills one root-account row. from inflates the item layout into a holder, and bind
 * copies the name, the pluralised subscriber count and the manager name into it, then wires the
 * row click to the callback with the bound item.
 */
package ac.jawwal.info.ui.corporate.jawwal.root_accounts.adapter

import ac.jawwal.info.databinding.ItemRootAccountBinding
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RootAccountVH(private val binding: ItemRootAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): RootAccountVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemRootAccountBinding.inflate(layoutInflater, parent, false)
            return RootAccountVH(binding)
        }
    }

    fun bind(item: RootAccount, callback: GenericClick<RootAccount>?) {
        binding.apply {
            title.text = item.rootAccountName
            count.text = item.getSubscribersCount(root.context)
            // The manager name is made visible on every bind, so a recycled row never stays
            // hidden.
            BindingAdapters.visible(managerName, true)
            managerName.text = item.accountManagerName
            view.setOnClickListener { callback?.onClick(item) }
        }
    }
}
