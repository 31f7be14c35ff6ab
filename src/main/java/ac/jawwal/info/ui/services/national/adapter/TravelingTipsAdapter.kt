/*
 * Lists TravelingTips rows through TravelingTipsVH with header-based diffing. Each holder is told
 * whether it sits at the last position so that it can hide its divider.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.offer_international.model.TravelingClick
import ac.jawwal.info.ui.services.offer_international.model.TravelingTips

import android.view.ViewGroup

class TravelingTipsAdapter(val callback: TravelingClick?) :
    BaseAdapter<TravelingTips, TravelingTipsVH>(DIFF_CALLBACK_TRAVEL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelingTipsVH {
        return TravelingTipsVH.from(parent)
    }

    override fun onBindViewHolder(holder: TravelingTipsVH, position: Int) {
        val item = getItem(position)
        // With 3 items, only position 2 passes true.
        holder.bind(item, position==itemCount-1, callback)
    }


}
