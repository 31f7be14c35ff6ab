/*
 * Renders one FiberService as a row in a speed-service list, showing its product name and icon and
 * switching between selected and unselected backgrounds. The adapter creates each holder and calls
 * bind for every position it shows, passing the selection flag and a click callback. The context
 * is taken once from the root view and reused to load the drawables.
 */
package ac.jawwal.info.ui.superfast_services.adapter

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
    val context: Context = binding.root.context
    fun bind(
        item: FiberService,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        with(binding) {
            // The listener captures the position given at bind time, so the callback reports the
            // right row only while the adapter rebinds after positions change.
            root.setOnClickListener { callback.invoke(position) }

            // Both branches set both backgrounds because holders are recycled; a reused row that
            // was selected would otherwise keep its gradient.
            if (isSelected) {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            } else {
                root.background =
                    null
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            }
            title.text = item.productName
            BindingAdapters.loadImage(image, "${item.icon}/png", null)
        }
    }


    companion object {
        /**
         * The binding is inflated with attachToParent false because RecyclerView attaches item
         * views itself.
         */
        fun from(parent: ViewGroup): ServiceVH {
            val binding = ItemSpeedServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ServiceVH(binding)
        }
    }
}
