/*
 * Adapter over a fixed list of disconnection types that highlights the row at selectedPosition.
 * The callback receives the position of a clicked row, and updateSelectedPosition moves the
 * highlight.
 */
package ac.jawwal.info.dialog.disconnection_types

import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DisconnectionTypesAdapter(
    private val list: List<DisconnectionType>,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<DisconnectionTypeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisconnectionTypeVH {
        return DisconnectionTypeVH.from(parent)
    }

    override fun onBindViewHolder(holder: DisconnectionTypeVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount(): Int = list.size

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, so both the old and the new selected rows are redrawn. A position
        // outside the list leaves no row selected.
        notifyDataSetChanged()
    }
}
