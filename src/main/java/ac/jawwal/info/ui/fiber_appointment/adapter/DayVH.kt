/*
 * Renders one day in a selectable day list: bind shows the day's name and number, sets the row's
 * selected state, and reports the row's position to the callback only when an unselected row is
 * tapped.
 */
package ac.jawwal.info.ui.fiber_appointment.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFiberDayBinding
import ac.jawwal.info.ui.fiber_appointment.model.Day
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DayVH(binding: ItemFiberDayBinding) : BaseViewHolder<ItemFiberDayBinding>(binding) {

    val context = binding.root.context

    fun bind(item: Day, position: Int, isSelected: Boolean, callback: (position: Int) -> Unit) {
        binding.root.setOnClickListener {
            // Tapping the day that is already selected does nothing, so the callback fires only
            // when the selection changes.
            if (!isSelected)
                callback(position)
        }
        // Only the first item shows the leading spacer; positions 1 and up hide it.
        binding.startMargin.visibility = if (position == 0) View.VISIBLE else View.GONE

        binding.mainLayout.isSelected = isSelected
        binding.name.text = item.dayName
        binding.number.text = item.dayNumber.toString()
    }

    companion object {
        fun from(parent: ViewGroup): DayVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFiberDayBinding.inflate(layoutInflater, parent, false)
            return DayVH(binding)
        }
    }
}
