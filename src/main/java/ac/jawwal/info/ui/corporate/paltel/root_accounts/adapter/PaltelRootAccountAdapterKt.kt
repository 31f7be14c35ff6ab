/*
 * Sets the rules the root account adapter uses to match and compare items when a new list is
 * compared with the old one.
 */
@file:JvmName("PaltelRootAccountAdapterKt")

package ac.jawwal.info.ui.corporate.paltel.root_accounts.adapter

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<RootAccountPaltel> = object : DiffUtil.ItemCallback<RootAccountPaltel>() {
    override fun areItemsTheSame(oldItem: RootAccountPaltel, newItem: RootAccountPaltel): Boolean {
        // Two items count as the same row when accountNo matches, even if other fields differ.
        return oldItem.accountNo == newItem.accountNo
    }
    override fun areContentsTheSame(oldItem: RootAccountPaltel, newItem: RootAccountPaltel): Boolean {
        // This relies on RootAccountPaltel's equals; a false result makes that row rebind.
        return oldItem == newItem
    }
}
