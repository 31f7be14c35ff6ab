/*
 * Feeds a fixed IctHour list into HourVH holders, marking as selected the one row whose position
 * equals selectedPosition. All rows share callback for taps.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctHour

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class IctHoursAdapter(
    private val list: List<IctHour>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<HourVH>() {

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one. An index outside the list leaves no row highlighted.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourVH =
        HourVH.from(parent)

    override fun onBindViewHolder(holder: HourVH, position: Int) {
        holder.bind(
            list[position],
            position,
            position == selectedPosition,
            callback
        )
    }

    override fun getItemCount(): Int = list.size
}
