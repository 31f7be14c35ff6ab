/*
 * Lists eligible packages and highlights the row at selectedPosition, which defaults to the first
 * row. Each row reports taps through callback with its position, and the caller feeds the chosen
 * position back through updateSelectedPosition to move the highlight.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.adapter

import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AvailableProgramsAdapter(
    private val list: List<EligiblePackage>,
    private var selectedPosition: Int = 0,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<AvailableProgramsVH>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound because both the previously selected row and the newly selected row
        // change appearance.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableProgramsVH {
        return AvailableProgramsVH.from(parent)
    }

    override fun onBindViewHolder(holder: AvailableProgramsVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
