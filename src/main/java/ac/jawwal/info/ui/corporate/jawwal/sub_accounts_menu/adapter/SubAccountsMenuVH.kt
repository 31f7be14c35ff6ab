/*
 * Holds one inflated menu row and fills it from a MenuItem: the icon and title come from resource
 * ids, and a tap anywhere on the row passes the item's destination to the callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.adapter

import ac.jawwal.info.databinding.ItemSubAccountMenuBinding
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.model.MenuItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubAccountsMenuVH(private val binding: ItemSubAccountMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MenuItem, callback: (Int) -> Unit) {
        binding.apply {
            icon.setImageResource(item.iconRes)
            // The string id is resolved through the view's own context rather than stored text, so
            // the row always shows the resource's current value.
            title.text = title.context.getString(item.titleRes)

            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows, not an earlier one.
            root.setOnClickListener { callback(item.destination) }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SubAccountsMenuVH {
            // attachToRoot is false because RecyclerView attaches row views itself, while passing
            // parent still lets the row's layout params apply.
            val binding = ItemSubAccountMenuBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SubAccountsMenuVH(binding)
        }
    }
}
