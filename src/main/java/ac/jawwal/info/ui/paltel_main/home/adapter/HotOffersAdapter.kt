/*
 * Shows a fixed list of Offer items as HotOfferVH rows, sending each row's click to
 * callback.onOfferClicked.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.HotOfferVH

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class HotOffersAdapter(
    private val callback: HomeCallback,
    private val items: List<Offer>
) : RecyclerView.Adapter<HotOfferVH>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotOfferVH {
        // Each created holder gets a lambda that forwards the clicked offer to the shared
        // callback.
        return HotOfferVH.from(parent) {
            callback.onOfferClicked(it)
        }
    }

    override fun onBindViewHolder(holder: HotOfferVH, position: Int) {
        // lastIndex is size minus 1, so with four offers only position 3 is flagged last; an empty
        // list binds nothing.
        holder.bind(items[position], position == 0, position == items.lastIndex)
    }
}
