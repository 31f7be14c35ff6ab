/*
 * Shows one offer detail row, with the item's key as the label and its value as the text. The
 * caller supplies the inflated binding.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.databinding.ProgramDetailsItemBinding
import ac.jawwal.info.ui.offer.model.OfferDetailsItem
import androidx.recyclerview.widget.RecyclerView

class OfferDetailsViewHolder(val binding: ProgramDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OfferDetailsItem) {
        binding.tvProgramName.text = item.key
        binding.tvProgramDetails.text = item.value
    }
}
