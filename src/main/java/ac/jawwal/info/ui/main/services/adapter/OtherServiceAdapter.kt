/*
 * Binds a list of ServiceItem entries to OtherServicesVH rows and diffs updates with
 * DIFF_CALLBACK_OTHER. Each bind hands the row the one optional ServiceClick callback given at
 * construction.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.services.model.ServiceClick
import ac.jawwal.info.ui.main.services.model.ServiceItem

import android.view.ViewGroup

class OtherServiceAdapter(val callback: ServiceClick?) :
    BaseAdapter<ServiceItem, OtherServicesVH>(DIFF_CALLBACK_OTHER) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherServicesVH =
        OtherServicesVH.from(parent)

    override fun onBindViewHolder(holder: OtherServicesVH, position: Int) {
        val item = getItem(position)
        // A null callback still binds, and clicking the row then does nothing.
        holder.bind(item, callback)
    }
}
