/*
 * Renders one guest service row in one of two layouts, chosen by isFiber, and fills both layouts
 * with the same icon and title. The icon comes from a drawable resource when iconRes is set,
 * otherwise from the SVG at iconUrl.
 */
package ac.jawwal.info.ui.guest.home.adapter

import ac.jawwal.info.databinding.ItemGustPageBinding
import ac.jawwal.info.ui.guest.home.model.GuestServiceItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.loadImageSVG
import ac.jawwal.info.utils.BindingAdapters.visible
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GuestServiceVH(private val binding: ItemGustPageBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

   fun bind(item: GuestServiceItem, callback: (GuestServiceItem) -> Unit,position: Int) {
       // The two layouts get opposite flags, so a fiber item shows fiberLayout and any other item
       // shows mainLayout.
       binding.mainLayout.visible(!item.isFiber)
       binding.fiberLayout.visible(item.isFiber)

       // Without a drawable resource, the icon is loaded from its SVG URL
       item.iconRes?.let {
           val res = it.toInt()
           // A zero iconRes loads nothing, and the SVG branch is also skipped, because this lambda
           // yields Unit rather than null.
           if (it != 0) {
               binding.image.loadImage(res)
               binding.fiberImage.loadImage(res)
           }
       } ?: let {
           binding.image.loadImageSVG(item.iconUrl, null)
           binding.fiberImage.loadImageSVG(item.iconUrl, null)

       }

        // The title is read from a string resource and written to both layouts.
        binding.title.text = context.getString(item.titleRes)
        binding.fiberName.text = context.getString(item.titleRes)
        // The listener captures the item from this bind, so a recycled holder reports the item it
        // was most recently bound to.
        binding.root.setOnClickListener {
            callback(item)
        }

    }

    companion object {
        fun from(parent: ViewGroup): GuestServiceVH {
            // Inflated without attaching to parent, since RecyclerView adds the row itself.
            val binding = ItemGustPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            return GuestServiceVH(binding)
        }
    }
}
