/*
 * Shows a fixed list of EligibleResponse speed options with one highlighted. Each row gets its
 * position, whether that position equals selectedPosition, and the click callback. The callback
 * only reports the index, so the caller must call updateSelectedPosition to move the highlight.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter

import ac.jawwal.info.databinding.ItemSpeedBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectedSpeedsAdapter(
    private val list: List<EligibleResponse>,
    private var selectedPosition: Int,
    private val callback: (index: Int) -> Unit
) : RecyclerView.Adapter<SpeedChanges>() {

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row because both the old and the new highlighted rows must redraw; for
        // example, moving from 0 to 2 changes rows 0 and 2.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedChanges {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSpeedBinding.inflate(inflater, parent, false)
        return SpeedChanges(binding)
    }

    override fun onBindViewHolder(holder: SpeedChanges, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount() = list.size
}
