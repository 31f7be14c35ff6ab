package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.Offer

import android.view.ViewGroup

class GiftsItemsAdapter(private val adapterOnClick: (Offer) -> Unit) :
    BaseAdapter<Offer, BundlesVH>(DIFF_CALLBACK2) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesVH {
        return BundlesVH.from(parent)
    }

    override fun onBindViewHolder(holder: BundlesVH, position: Int) {
        holder.bind(getItem(position))
        holder.binding.giftItemLayout.setOnClickListener {
            adapterOnClick(getItem(position))
        }
        holder.binding.details.setOnClickListener {
            adapterOnClick(getItem(position))
        }
    }

}
