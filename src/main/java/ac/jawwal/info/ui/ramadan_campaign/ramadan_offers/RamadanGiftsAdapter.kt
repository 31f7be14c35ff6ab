/*
 * Shows RamadanGift items in RamadanServiceVH rows, diffed through BaseAdapter with
 * Diff_CALLBACK_gift, and passes one shared click callback to every row.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.OnGiftClick
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.RamadanGift
import android.view.ViewGroup

class RamadanGiftsAdapter(private val callback: OnGiftClick) : BaseAdapter<RamadanGift, RamadanServiceVH>(
    Diff_CALLBACK_gift) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamadanServiceVH = RamadanServiceVH.from(parent = parent)

  override fun onBindViewHolder(holder: RamadanServiceVH, position: Int) {
    val item = getItem(position)
    // The callback is handed over on every bind, so a recycled holder's click listener is replaced
    // with one for its new item.
    holder.bind(item = item, callback)
  }
}
