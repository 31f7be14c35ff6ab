/*
 * Shows a list of MenuItem rows by handing them to BaseAdapter together with DIFF_CALLBACK, which
 * decides how list changes are matched up. Each row gets its view holder from
 * SubAccountsMenuVH.from and is bound with the adapter's single onClick, which receives the
 * destination id of the row that was tapped.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.model.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by destination id alone, so two items sharing a destination count as the same
 * row. Contents are then compared with data-class equality over all three fields, so a changed
 * icon or title makes the row bind again.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuItem>() {
    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return oldItem.destination == newItem.destination
    }

    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return oldItem == newItem
    }
}

class SubAccountsMenuAdapter(private val onClick: (Int) -> Unit) :
    BaseAdapter<MenuItem, SubAccountsMenuVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAccountsMenuVH {
        return SubAccountsMenuVH.from(parent)
    }

    override fun onBindViewHolder(holder: SubAccountsMenuVH, position: Int) {
        val item = getItem(position)
        // Every row shares the same onClick lambda; the holder supplies the destination of
        // whichever item it is showing at the time.
        holder.bind(item, onClick)
    }
}
