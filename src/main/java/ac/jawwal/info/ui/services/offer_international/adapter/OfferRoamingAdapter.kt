/*
 * Feeds InternationalRoamingOffers into rows that are always created as OfferRoamingVH, with a
 * diff callback for list updates. For each bound row it loads an SVG from the item's files link
 * and sends taps to the callback. It then lets the holder bind the item.
 */
package ac.jawwal.info.ui.services.offer_international.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers
import ac.jawwal.info.utils.BindingAdapters
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OfferRoamingAdapter (
    private val adapterOnClick: (item: InternationalRoamingOffers?) -> Unit
) : BaseAdapter<InternationalRoamingOffers, RecyclerView.ViewHolder>(DIFF_CALLBACK_OFFER) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OfferRoamingVH.from(parent)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Only OfferRoamingVH is ever created here, so this check matches every row.
        if (holder is OfferRoamingVH) {
            BindingAdapters.loadImageSVG(holder.binding.box, item?.filesLink + "/svg", null)

            // Listeners are set again on every bind, so a recycled row reports the item it
            // currently shows. Taps on the details view and on the whole row both pass that same
            // item.
            holder.binding.details.setOnClickListener {
                adapterOnClick.invoke(item)
            }

            holder.itemView.setOnClickListener {
                adapterOnClick.invoke(item)
            }

            holder.bind(item)
        }

    }
}
