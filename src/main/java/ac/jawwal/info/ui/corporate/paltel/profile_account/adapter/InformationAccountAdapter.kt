/*
 * Lists profile service entries and hands each one to ProfileAccountViewHolder, along with a flag
 * marking the final row and the shared click callback. Entries are matched by service type, so the
 * diff treats two entries of the same type as one row.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class InformationAccountAdapter(
    val callback: GenericClick<ProfileServicesItem>?
) : BaseAdapter<ProfileServicesItem, ProfileAccountViewHolder>(Diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAccountViewHolder {
        return ProfileAccountViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ProfileAccountViewHolder, position: Int) {
        val item = getItem(position)
        // With three items, only position 2 equals itemCount - 1. That row gets isLastItem true,
        // which hides its divider.
        holder.bind(item, position == itemCount -1, callback)
    }
}

val Diff = object : DiffUtil.ItemCallback<ProfileServicesItem>() {
    override fun areItemsTheSame(oldItem: ProfileServicesItem, newItem: ProfileServicesItem): Boolean {
        return oldItem.serviceType == newItem.serviceType
    }

    override fun areContentsTheSame(
        oldItem: ProfileServicesItem,
        newItem: ProfileServicesItem
    ): Boolean {
        return oldItem == newItem
    }
}
