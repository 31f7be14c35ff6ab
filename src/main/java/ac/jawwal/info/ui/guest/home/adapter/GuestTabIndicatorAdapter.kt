/*
 * Shows page indicators that are filled up to and including the last selected position and empty
 * after it, so lastSelectedPosition 2 fills items 0, 1 and 2.
 */
package ac.jawwal.info.ui.guest.home.adapter

import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup

class GuestTabIndicatorAdapter: BaseAdapter<Int,GuestTabIndicatorVH>(CALLBACK) {

    private var lastSelectedPosition = 0

    fun updateLastSelectedPosition(position: Int) {
        lastSelectedPosition = position
        // Every item's fill state can change, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuestTabIndicatorVH {
        return GuestTabIndicatorVH.from(parent)
    }

    override fun onBindViewHolder(holder: GuestTabIndicatorVH, position: Int) {
        holder.bind(position <= lastSelectedPosition)
    }
}
