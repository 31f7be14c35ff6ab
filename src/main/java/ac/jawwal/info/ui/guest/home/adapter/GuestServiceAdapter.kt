/*
 * Binds a list of GuestServiceItem into GuestServiceVH rows and hands each row the click callback
 * given at construction. guest_CALLBACK drives list diffing: rows with the same titleRes count as
 * the same item, and they are rebound only when the whole item differs.
 */
package ac.jawwal.info.ui.guest.home.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.guest.home.model.GuestServiceItem
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

val guest_CALLBACK = object : DiffUtil.ItemCallback<GuestServiceItem>() {
    // Items sharing a titleRes are matched even if their icon or fiber flag changed, in which case
    // areContentsTheSame triggers a rebind.
    override fun areItemsTheSame(oldItem: GuestServiceItem, newItem: GuestServiceItem) = oldItem.titleRes == newItem.titleRes
    override fun areContentsTheSame(oldItem: GuestServiceItem, newItem: GuestServiceItem) = oldItem == newItem
}

class GuestServiceAdapter(
        val callback: (GuestServiceItem) -> Unit
) : BaseAdapter<GuestServiceItem, GuestServiceVH>(guest_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GuestServiceVH.from(parent)

    override fun onBindViewHolder(holder: GuestServiceVH, position: Int) {
        holder.bind(getItem(position), callback,position)
    }
}
