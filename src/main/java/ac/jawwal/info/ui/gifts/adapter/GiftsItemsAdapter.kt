/*
 * Shows the Offer bundles of one gift category as BundlesVH rows and reports a tapped offer
 * through adapterOnClick.
 */
package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.Offer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GiftsItemsAdapter(private val adapterOnClick: (Offer) -> Unit) :
    BaseAdapter<Offer, BundlesVH>(DIFF_CALLBACK2) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesVH {
        return BundlesVH.from(parent)
    }

    override fun onBindViewHolder(holder: BundlesVH, position: Int) {
        holder.bind(getItem(position))
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // reports its current offer and a row being removed (NO_POSITION) reports nothing; the
        // details button follows the same rule.
        holder.binding.giftItemLayout.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) adapterOnClick(getItem(pos))
        }
        holder.binding.details.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) adapterOnClick(getItem(pos))
        }
    }

}
