/*
 * Shows an offer group's category title as a header row in the offer list.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.databinding.BundleTitleItemBinding
import ac.jawwal.info.ui.main.home.model.Offer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OfferTitleViewHolder(val binding: BundleTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Offer?) {
        // A null item sets the text to null, which clears any title left over from a recycled row.
        binding.tvTitle.text = item?.categoryTitle
    }

    companion object {
        /**
         * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): OfferTitleViewHolder =
            OfferTitleViewHolder(BundleTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
