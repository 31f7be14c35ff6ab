/*
 * Shows Speed items and highlights the row at selectedPosition. A tap is only passed on to the
 * callbacks. The highlight moves only when the caller calls updateSelectedPosition.
 */
package ac.jawwal.info.ui.speed_upgrade.adapter

import ac.jawwal.info.ui.speed_upgrade.model.Speed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SpeedsAdapter(
    private val list: List<Speed>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit,
    private val fiberCallback: () -> Unit
) : RecyclerView.Adapter<SpeedVH>() {

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound, so both the old and the new selected row restyle.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedVH {
        return SpeedVH.from(parent)
    }

    override fun onBindViewHolder(holder: SpeedVH, position: Int) {
        holder.bind(
            list[position],
            position,
            position == selectedPosition,
            callback,
            fiberCallback
        )
    }
}
