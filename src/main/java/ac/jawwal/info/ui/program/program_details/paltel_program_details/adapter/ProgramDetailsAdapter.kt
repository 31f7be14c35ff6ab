/*
 * Lists Property rows in one of two layouts, chosen by customer type rather than by item.
 * getItemViewType returns the same type for every position. onCreateViewHolder maps that ordinal
 * to the matching binding and holder. onBindViewHolder then dispatches on the holder's class, so
 * the last-item flag reaches only the Jawwal holder and the click callback only the Paltel one.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter

import ac.jawwal.info.databinding.PaltelProgramDetailsItemBinding
import ac.jawwal.info.databinding.ProgramDetailsItemBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ProgramDetailsAdapter constructor(
    private val detailsList: List<Property>,
    private val onItemClick: (Int) -> Unit = {},
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the JAWWAL ordinal falls through to the Paltel layout.
        return if (viewType == ProgramDetailsType.JAWWAL.ordinal) {
            val binding = ProgramDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ProgramDetailsViewHolder(binding)
        } else {
            val binding = PaltelProgramDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PaltelProgramDetailsViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Soho or Paltel customer types get the PALTEL layout; everyone else gets JAWWAL.
        return if (!Preferences.isSohoCustomerType() && !Preferences.isPaltelCustomerType()) ProgramDetailsType.JAWWAL.ordinal
        else ProgramDetailsType.PALTEL.ordinal
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgramDetailsViewHolder)
            // lastIndex is size minus one, so with three items only position 2 hides its divider.
            holder.bind(detailsList[position], position == detailsList.lastIndex)
        else if (holder is PaltelProgramDetailsViewHolder)
            holder.bind(detailsList[position], position, onItemClick)

    }
}
