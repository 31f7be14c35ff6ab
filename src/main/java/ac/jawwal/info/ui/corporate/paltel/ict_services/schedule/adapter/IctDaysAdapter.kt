/*
 * Feeds a fixed IctDay list into DayVH holders. A row counts as selected when its position equals
 * selectedPosition, so an index outside the list selects nothing.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctDay

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class IctDaysAdapter(
    private val list: List<IctDay>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<DayVH>() {

    /**
     * Clicks do not change the selection here; the owner calls this, and the full refresh redraws
     * both the old and the new selected rows.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayVH =
        DayVH.from(parent)

    override fun onBindViewHolder(holder: DayVH, position: Int) {
        holder.bind(
            list[position],
            position,
            position == selectedPosition,
            list.lastIndex,
            callback
        )
    }

    override fun getItemCount(): Int = list.size
}
