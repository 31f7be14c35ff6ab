/*
 * Binds one expandable property row: the formatted service name always shows, while the HTML
 * description, divider and arrow icon follow the property's open flag. A tap only reports the
 * bound position through the callback. The holder never flips the flag itself, so the row changes
 * only when the caller updates the property and rebinds.
 */
package ac.jawwal.info.ui.program.program_details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.PaltelProgramDetailsItemBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class PaltelProgramDetailsViewHolder(val binding: PaltelProgramDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    fun bind(prop: Property?, position: Int, onItemClick: (Int) -> Unit) {
        // A null property changes nothing, so the row keeps whatever an earlier bind set.
        prop?.let {
            binding.name.text = it.formattedServiceName
            binding.description.setTextHtml(it.serviceDescription)
            binding.divider.showOrHide(it.isOpen)
            binding.description.visible(it.isOpen)

            binding.deviceArrow.loadImage(
                image = if (it.isOpen) {
                    R.drawable.ic_open_arrow
                } else {
                    R.drawable.ic_close_arrow
                }
            )

            binding.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
