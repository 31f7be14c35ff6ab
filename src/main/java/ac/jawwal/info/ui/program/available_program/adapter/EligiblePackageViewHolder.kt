/*
 * Binds one eligible package row. It sets the name, and the details button shows the price and
 * currency or falls back to its layout text.
 */
package ac.jawwal.info.ui.program.available_program.adapter

import ac.jawwal.info.databinding.ProgramItemBinding
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage
import androidx.recyclerview.widget.RecyclerView

class EligiblePackageViewHolder(val binding: ProgramItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is captured at creation so a recycled row whose text was overwritten with a price can
     * be restored.
     */
    private val defaultDetailsText: CharSequence = binding.btnProgramDetails.text

    fun bind(program: EligiblePackage?) {
        binding.tvProgramName.text = program?.name
        // Please check price with zero value, do not show it if it is zero
        if (!(program?.price == null || program.price.toInt() == 0)) {
            binding.btnProgramDetails.text = program.price.toString() + " " + program.currency
        } else {
            binding.btnProgramDetails.text = defaultDetailsText
        }
    }
}
