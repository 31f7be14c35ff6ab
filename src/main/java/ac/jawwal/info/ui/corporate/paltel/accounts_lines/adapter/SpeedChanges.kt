/*
 * Draws one speed option and reports taps on it. bind attaches a listener that passes the row
 * position back, then swaps the backgrounds of the root and the inner layout by selection. It also
 * loads the option's icon when one exists. from inflates the layout for a new holder.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSpeedBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class SpeedChanges(
    binding: ItemSpeedBinding,
) : BaseViewHolder<ItemSpeedBinding>(binding) {
    val context: Context = binding.root.context
    fun bind(
        item: EligibleResponse,
        position: Int,
        isSelected: Boolean,
        callback: (index: Int) -> Unit
    ) {
        // The listener is set again on every bind, so a recycled view reports the position of its
        // current item rather than an earlier one.
        binding.root.setOnClickListener {
            callback(position)
        }
        if (isSelected) {
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_unselected_corp)
        } else {
            // Clearing the root background matters for recycled holders; a view last bound as
            // selected would otherwise keep its gradient.
            binding.root.background = null
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
        }
        item.icon?.let {
            // The image path is the icon value with "/png" appended, so a value x becomes x/png.
            BindingAdapters.loadImage(
                binding.icon, "$it/png", null
            )
        }
    }


    companion object {

        fun from(parent: ViewGroup): SpeedChanges {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSpeedBinding.inflate(layoutInflater, parent, false)
            return SpeedChanges(binding)
        }
    }
}
