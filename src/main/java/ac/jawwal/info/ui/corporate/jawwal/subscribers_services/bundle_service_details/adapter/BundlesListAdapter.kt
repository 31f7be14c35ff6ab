/*
 * Shows a list of SubBundle rows where at most one row is selected, tracked by its position. Each
 * holder gets lambdas that send taps back here; the adapter then updates the selection, reports it
 * and redraws all rows.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Both checks use equals, so an item whose fields change is treated as a different item rather
 * than an updated one.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubBundle>() {
    override fun areItemsTheSame(oldItem: SubBundle, newItem: SubBundle): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: SubBundle, newItem: SubBundle): Boolean =
        oldItem == newItem
}

class BundlesListAdapter(
    private val onItemSelected: (SubBundle) -> Unit = {},
    private val onDetailsClick: (SubBundle) -> Unit = {}
) :
    BaseAdapter<SubBundle, BundlesListVH>(DIFF_CALLBACK) {
    // -1 means nothing is selected, since no row position is negative.
    private var selectedPosition = -1

    // Tapping the row that is already selected does nothing, so onItemSelected fires once per
    // change. The full refresh redraws the previous row as unselected.
    private fun changeSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            val offer = getItem(position)
            this.onItemSelected(offer)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesListVH =
        BundlesListVH.from(parent)

    override fun onBindViewHolder(holder: BundlesListVH, position: Int) {
        val item = getItem(position)
        holder.bind(
            item = item,
            isSelected = selectedPosition == position,
            onItemSelected = { changeSelectedPosition(position) },
            onDetailsClick = { onDetailsClick(getItem(position)) }
        )
    }
}
