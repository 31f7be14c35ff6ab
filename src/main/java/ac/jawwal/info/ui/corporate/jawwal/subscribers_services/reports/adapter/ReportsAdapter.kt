/*
 * Shows report rows in a RecyclerView: each row is built by ReportsVH.from and bound with its item
 * plus the adapter-wide callback and isDetails flag, so all rows share one click handler and title
 * style, while list updates are diffed by DIFF_CALLBACK_TRAVEL.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

class ReportsAdapter(
    val callback: GenericClick<Reports>? = null,
    val isDetails: Boolean = false,
) :
    BaseAdapter<Reports, ReportsVH>(DIFF_CALLBACK_TRAVEL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReportsVH.from(parent)

    override fun onBindViewHolder(holder: ReportsVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback, isDetails)
    }
}
