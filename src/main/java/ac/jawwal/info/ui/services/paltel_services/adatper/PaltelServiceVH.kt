/*
 * Renders one PaltelService as a list row. The companion factory inflates the row layout without
 * attaching it to the parent and pairs it with the click callback. The adapter then calls bind
 * every time it reuses the holder, which sets the name, the themed arrow, the active badge and the
 * click target.
 */
package ac.jawwal.info.ui.services.paltel_services.adatper

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemPaltelServiceBinding
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaltelServiceVH(
    private val binding: ItemPaltelServiceBinding,
    private val callback: (PaltelService) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context
    companion object {
        fun from(
            parent: ViewGroup,
            callback: (PaltelService) -> Unit,
        ): PaltelServiceVH {
            val binding = ItemPaltelServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PaltelServiceVH(binding, callback)
        }
    }

    fun bind(item: PaltelService) {
        context.apply {
            // The row is shown only when the service is subscribed or active.
            binding.root.visible(item.subscribe || item.activeService)

            binding.name.text = item.formattedServiceName
            binding.name.fixTextGravity()
            binding.arrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
            binding.arrow.rotationVerticalRtl()

            // Both branches require activeService, so the badge shows exactly when activeService
            // is true, whatever subscribe holds.
            binding.isActive.visible((item.subscribe && item.activeService) || (!item.subscribe && item.activeService))


            // The listener captures this item, so it is set again on every bind and a reused
            // holder reports its current item.
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }
}
