/*
 * Holds one root account row. from inflates the row layout, and bind then writes the account's
 * name, subscriber count and manager name, and sets the row's click listener.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.adapter

import ac.jawwal.info.databinding.ItemPaltelRootAccountBinding
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RootAccountVH(private val binding: ItemPaltelRootAccountBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RootAccountPaltel, callback: GenericClick<RootAccountPaltel>?) {
        binding.title.text = item.accountName
        binding.count.text = item.getSubscribersCountPaltel(binding.root.context)
        // Shown only when accountManager is set; otherwise the label is hidden.
        BindingAdapters.visible(binding.managerName, item.accountManager != null)
        // A null manager sets null text, which shows as empty, so a reused row does not keep the
        // previous manager's name.
        binding.managerName.text = item.accountManager?.let { it.name }
        // Each bind replaces the listener, so a reused row reports only its current item.
        binding.view.setOnClickListener {
           callback?.onClick(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): RootAccountVH {

            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // so the row gets layout params for it.
            val binding = ItemPaltelRootAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RootAccountVH(binding)
        }

    }
}
