/*
 * Shows one points offer as a list row, with its price and name, and switches the row's
 * backgrounds and check icon by whether it is selected. Rows are built through the companion
 * factory. On each reuse, bind receives the item, its position, the selection flag and a tap
 * callback.
 */
package ac.jawwal.info.ui.services.Points.index

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemRedeemPointsBinding
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class RedeemPointsVH(binding: ItemRedeemPointsBinding) :
    BaseViewHolder<ItemRedeemPointsBinding>(binding) {

    /**
     * Taken from the inflated root and used to resolve the selection drawables.
     */
    val context: Context = binding.root.context
    
    
    
    fun bind(
        item: PointsOffersResponse,
        position:Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        // The callback gets the position captured at this bind, not one looked up when the tap
        // happens.
        binding.root.setOnClickListener { callback(position) }
        binding.amont.text = item.priceInPoints
        binding.title.text = item.productName
        
        if (isSelected) {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            
            binding.title.setStartDrawable(R.drawable.ic_checked_terms)
            
        } else {
            // Both branches set both backgrounds and the icon, so a reused row never keeps the
            // selected look of an earlier item.
            binding.root.background =
                null
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            binding.title.setStartDrawable(R.drawable.ic_un_checked_terms_3)
        }
        
    }
    
    companion object {
        fun from(parent: ViewGroup): RedeemPointsVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false inflates the row with the parent's layout params without adding it to
            // the parent.
            val binding = ItemRedeemPointsBinding.inflate(layoutInflater, parent, false)
            return RedeemPointsVH(binding)
        }
    }
}
