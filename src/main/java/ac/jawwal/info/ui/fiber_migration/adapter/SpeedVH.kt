/*
 * Binds one fiber offer to an inflated row. A tap reports the row's position through the callback,
 * the selected flag sets the root view's selected state, and the offer's icon is loaded into the
 * icon view.
 */
package ac.jawwal.info.ui.fiber_migration.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSpeedBinding
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class SpeedVH(binding: ItemSpeedBinding) : BaseViewHolder<ItemSpeedBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: FiberOffer,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        // The listener is replaced on each bind, so a recycled row reports the position it was
        // last bound to.
        binding.root.setOnClickListener {
            callback(position)
        }

        binding.root.isSelected = isSelected
        // A null icon clears the image view (through Glide, so the last offer's load still under
        // way is cancelled too).
        item.icon?.let {
            // "/png" is appended to the icon value, so an icon "a/b" loads "a/b/png".
            BindingAdapters.loadImage(binding.icon, "$it/png", null)
        } ?: BindingAdapters.loadImage(binding.icon, null, null)
    }

    companion object {
        /**
         * Inflates without attaching, since RecyclerView adds the row to its parent itself.
         */
        fun from(parent: ViewGroup) =
            SpeedVH(
                ItemSpeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
