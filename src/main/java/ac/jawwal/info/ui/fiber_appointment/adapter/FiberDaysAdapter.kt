/*
 * Binds Day items to DayVH rows and holds the selected position, which each row compares with its
 * own position at bind time to decide whether it is selected.
 */
package ac.jawwal.info.ui.fiber_appointment.adapter

import ac.jawwal.info.ui.fiber_appointment.model.Day
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FiberDaysAdapter(
    private val list: List<Day>,
    private var selectedPosition:Int,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<DayVH>() {

    /**
     * Rebinds every row, so both the previously selected row and the newly selected row refresh
     * their state.
     */
    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayVH =
        DayVH.from(parent)

    override fun onBindViewHolder(holder: DayVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
