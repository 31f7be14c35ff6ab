/*
 * Shows a list of properties with one of two row layouts, chosen by the customer flag in
 * Preferences rather than by anything in the item. getItemViewType gives a type ordinal, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then dispatches on the
 * holder's class: the plain holder gets a last-item flag, and the Paltel holder gets the position
 * and the click callback.
 */
package ac.jawwal.info.ui.program.program_details.adapter

import ac.jawwal.info.databinding.PaltelProgramDetailsItemBinding
import ac.jawwal.info.databinding.ProgramDetailsItemBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ProgramDetailsAdapter(
    private val detailsList: List<Property>,
    private val onItemClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ProgramDetailsType.JAWWAL.ordinal) {
            val binding = ProgramDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ProgramDetailsViewHolder(binding)
        } else {
            val binding = PaltelProgramDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            PaltelProgramDetailsViewHolder(binding)
        }
    }

    // Every position gets the same type because the flag is global, not per item.
    override fun getItemViewType(position: Int): Int {
        val programDetailsType =
            if (Preferences.isPaltelCustomer()) ProgramDetailsType.PALTEL else ProgramDetailsType.JAWWAL
        return programDetailsType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgramDetailsViewHolder) {
            // For a list of 3, only position 2 gets true, so only that row hides its divider.
            holder.bind(detailsList[position], position == detailsList.lastIndex)
        } else if (holder is PaltelProgramDetailsViewHolder) {
            holder.bind(detailsList[position], position, onItemClick)
        }
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }
}
