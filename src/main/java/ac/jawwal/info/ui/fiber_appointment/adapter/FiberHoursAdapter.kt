/*
 * Binds LabeledTime entries to HourVH rows and holds the selected position that each row checks on
 * bind; a tap only invokes the callback, so the owner must call updateSelectedPosition to move the
 * highlight.
 */
package ac.jawwal.info.ui.fiber_appointment.adapter

import ac.jawwal.info.ui.fiber_appointment.model.LabeledTime
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FiberHoursAdapter(
    private val list: List<LabeledTime>,
    private var selectedPosition: Int,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<HourVH>() {

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourVH =
        HourVH.from(parent)

    override fun onBindViewHolder(holder: HourVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
