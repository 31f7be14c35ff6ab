/*
 * Lists corporate service items and binds each through SubscriberServiceViewHolder, with a
 * last-row flag and the shared click callback. The diff treats items with equal destId as the same
 * entry and compares everything else by full equality.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class ServicesAdapterCorp(
    val callback: GenericClick<CorporateServiceItem>?
) : BaseAdapter<CorporateServiceItem, SubscriberServiceViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriberServiceViewHolder {
        return SubscriberServiceViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SubscriberServiceViewHolder, position: Int) {
        val item = getItem(position)
        // Position is compared with the current itemCount, so the flag is true only for the final
        // entry at bind time.
        holder.bind(item, position == itemCount - 1, callback)
    }
}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CorporateServiceItem>() {
    override fun areItemsTheSame(
        oldItem: CorporateServiceItem, newItem: CorporateServiceItem
    ): Boolean {
        // Identity rests on destId alone, so items that share a destId are treated as one diff
        // entry.
        return oldItem.destId == newItem.destId
    }

    override fun areContentsTheSame(
        oldItem: CorporateServiceItem, newItem: CorporateServiceItem
    ): Boolean {
        return oldItem == newItem
    }
}
