/*
 * Shows fiber offers as rows built by SpeedVH and highlights the one at selectedPosition. A tap
 * only reports the row's position through callback; the highlight moves only when
 * updateSelectedPosition is called.
 */
package ac.jawwal.info.ui.fiber_migration.adapter

import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FiberOffersAdapter(
    private val list: List<FiberOffer>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<SpeedVH>() {
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, since both the old and the new selected rows need redrawing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedVH = SpeedVH.from(parent)

    override fun onBindViewHolder(holder: SpeedVH, position: Int) {
        holder.bind(
            list[position],
            position,
            position == selectedPosition,
            callback
        )
    }

    override fun getItemCount(): Int = list.size
}
