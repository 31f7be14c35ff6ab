/*
 * Draws one offer row in the offers list, switching between selected and unselected backgrounds
 * and loading the offer icon; the adapter supplies the selection flag and click callback on each
 * bind.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSpeedBinding
import ac.jawwal.info.ui.guest.sub_new_request_offers.model.SubNewRequestOffer
import ac.jawwal.info.utils.BindingAdapters.loadImage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class SpeedVH(binding: ItemSpeedBinding) : BaseViewHolder<ItemSpeedBinding>(binding) {

    companion object {
        fun from(parent: ViewGroup): SpeedVH {
            val inflater = LayoutInflater.from(parent.context)
            return SpeedVH(ItemSpeedBinding.inflate(inflater, parent, false))
        }
    }

    val context: Context = binding.root.context
    /**
     * Reports the bound position, not the item, through callback, so a click maps to the right
     * offer only as long as the adapter rebinds rows after selection changes.
     */
    fun bind(item: SubNewRequestOffer, position: Int, isSelected: Boolean, callback: (Int) -> Unit) {
        binding.root.setOnClickListener {
            callback.invoke(position)
        }

        if (isSelected) {
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
            binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
        } else {
            binding.root.background = null
            binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
        }
        // The icon path gets "/png" appended before loading, so an icon value "a" is requested as
        // "a/png".
        binding.icon.loadImage(item.icon + "/png", null)
    }
}
