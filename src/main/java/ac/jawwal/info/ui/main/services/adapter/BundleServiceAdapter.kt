/*
 * Creates ServiceBundlesVH rows and binds each item together with the ServiceClick callback, which
 * may be null. BaseAdapter compares list items using DIFF_CALLBACK_OTHER.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.ServiceClick
import ac.jawwal.info.ui.main.services.model.ServiceItem
import android.view.ViewGroup

class BundleServiceAdapter(
        val callback: ServiceClick?
) : BaseAdapter<ServiceItem, ServiceBundlesVH>(DIFF_CALLBACK_OTHER) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceBundlesVH =
            ServiceBundlesVH.from(parent)

    override fun onBindViewHolder(holder: ServiceBundlesVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }
}
