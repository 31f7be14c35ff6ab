/*
 * Binds one expandable Property row showing the formatted name and an HTML description. Whether
 * the description and divider are shown, and which way the arrow points, all follow prop.isOpen. A
 * click only passes the position given at bind time to the callback, and the holder changes no
 * state itself.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.PaltelProgramDetailsItemBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class PaltelProgramDetailsViewHolder(
    val binding: PaltelProgramDetailsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    fun bind(
        prop: Property?,
        position: Int, onItemClick: (Int) -> Unit
    ) {
        // A null property leaves the recycled row with its earlier texts, visibility and click
        // listener.
        if (prop == null) return
        with(binding) {
            name.text = prop.formattedServiceName
            description.setTextHtml(prop.serviceDescription)
            divider.showOrHide(prop.isOpen)
            description.visible(prop.isOpen)

            // With isOpen true, the arrow points up and the description is shown; with isOpen
            // false, the arrow points down and the description is hidden.
            val arrowImageResId = if (prop.isOpen)
                ThemeStatic.arrowUpIcon
            else ThemeStatic.arrowDownIcon

            deviceArrow.setImageFromTheme(arrowImageResId, arrowImageResId)
        }
        binding.root.setOnClickListener { onItemClick(position) }

    }
}
