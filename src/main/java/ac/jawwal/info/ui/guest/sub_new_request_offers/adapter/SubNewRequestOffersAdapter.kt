/*
 * Lists offers as SpeedVH rows and marks the single row whose index equals selectedPosition.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.adapter

import ac.jawwal.info.ui.guest.sub_new_request_offers.model.SubNewRequestOffer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SubNewRequestOffersAdapter(
    private val list: List<SubNewRequestOffer>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<SpeedVH>() {

    /**
     * Rebinds every row so both the old and the new selection redraw; moving from 0 to 2 clears
     * row 0's highlight and sets row 2's.
     */
    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedVH {
        return SpeedVH.from(parent)
    }

    override fun onBindViewHolder(holder: SpeedVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
