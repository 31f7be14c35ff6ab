/*
 * Binds one speed-service row, swapping its backgrounds to show selection and reporting taps by
 * position. The click listener keeps the position it was given at bind time, so a tap reports that
 * index even if the row has since moved.
 */
package ac.jawwal.info.ui.fiber_services.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSpeedServiceBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class ServiceVH(binding: ItemSpeedServiceBinding) :
    BaseViewHolder<ItemSpeedServiceBinding>(binding) {

    /**
     * Resolved once from the inflated root and reused to load the drawables on each bind.
     */
    val context: Context = binding.root.context

    companion object {
        fun from(parent: ViewGroup): ServiceVH {
            val binding = ItemSpeedServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ServiceVH(binding)
        }
    }

    fun bind(
        item: FiberService, position: Int, isSelected: Boolean, callback: (Int) -> Unit
    ) {
        binding.apply {
            root.setOnClickListener { callback(position) }
            // Both branches set both backgrounds, so a recycled row that was last shown as
            // selected loses its gradient when it is rebound as unselected.
            if (isSelected) {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            } else {
                root.background = null
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            }
            title.text = item.productName
            // The path is the icon value with "/png" added. For example, an icon of "a" loads
            // "a/png".
            BindingAdapters.loadImage(image, "${item.icon}/png", null)
        }
    }
}
