/*
 * Holds one indicator image and switches it between the filled and empty guest tab drawables,
 * following the flag the adapter passes on each bind.
 */
package ac.jawwal.info.ui.guest.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemCampaignIndicatorBinding
import ac.jawwal.info.utils.BindingAdapters.loadImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GuestTabIndicatorVH(
    private val binding: ItemCampaignIndicatorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isFill: Boolean) {

        // Only the drawable changes, so rebinding after a selection change swaps images without
        // touching layout.
        binding.image.loadImage(if (isFill) R.drawable.tab_pager_guest_fill else R.drawable.tab_pager_guest_empty)
    }

    companion object {

        fun from(parent: ViewGroup): GuestTabIndicatorVH {
            // Inflated with the parent's context but not attached, leaving RecyclerView to add the
            // view.
            val binding = ItemCampaignIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GuestTabIndicatorVH(binding)
        }
    }
}
