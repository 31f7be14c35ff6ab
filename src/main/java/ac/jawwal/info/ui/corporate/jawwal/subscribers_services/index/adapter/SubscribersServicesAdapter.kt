/*
 * Turns CorporateServiceItem rows into SubscriberServiceViewHolder views, using the shared
 * DIFF_CALLBACK for diffing and passing one callback to every row.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup

class SubscribersServicesAdapter(
    val callback: GenericClick<CorporateServiceItem>?,
) : BaseAdapter<CorporateServiceItem, SubscriberServiceViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriberServiceViewHolder {
        return SubscriberServiceViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SubscriberServiceViewHolder, position: Int) {
        // Only the final position counts as last. With 5 items, position 4 hides its divider.
        holder.bind(getItem(position), position == itemCount - 1,callback)
    }
}
