/*
 * Renders one time slot: bind shows the item's toString text, marks the row selected and switches
 * the text to the medium font when it is selected, and reports the row's position on every tap,
 * even when that row is already selected.
 */
package ac.jawwal.info.ui.fiber_appointment.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFiberHourBinding
import ac.jawwal.info.ui.fiber_appointment.model.LabeledTime
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class HourVH(binding: ItemFiberHourBinding) : BaseViewHolder<ItemFiberHourBinding>(binding) {

    val context = binding.root.context

    fun bind(
        item: LabeledTime, position: Int, isSelected: Boolean, callback: (position: Int) -> Unit
    ) {
        // True for even positions: position 0 gives (0+1)%2 = 1, so true; position 1 gives 0, so
        // false.
        binding.endMargin.visible((position + 1) % 2 != 0)

        binding.root.setOnClickListener {
            callback(position)
        }

        // The text color and the line's visible(false) call are reapplied on every bind, whatever
        // the selection state.
        binding.hour.setTextColor(ContextCompat.getColor(context, R.color.button_text_secondary))

        binding.line.visible(false)


        binding.mainLayout.apply {
            this.isSelected = isSelected
        }

        // Both fonts are looked up on each bind; the selected row gets the medium one and all
        // other rows get the roman one.
        val typefaceSelected =
            ResourcesCompat.getFont(context, R.font.sst_arabic_medium)
        val typefaceUnSelected =
            ResourcesCompat.getFont(context, R.font.sst_arabic_roman)

        binding.hour.text = item.toString()
        binding.hour.typeface = if (isSelected) typefaceSelected else typefaceUnSelected
    }

    companion object {
        fun from(parent: ViewGroup): HourVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFiberHourBinding.inflate(layoutInflater, parent, false)
            return HourVH(binding)
        }
    }
}
