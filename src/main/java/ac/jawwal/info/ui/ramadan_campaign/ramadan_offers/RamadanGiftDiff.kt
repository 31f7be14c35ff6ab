/*
 * Matches RamadanGift entries across list updates: giftName decides identity, and data-class
 * equality decides whether contents changed.
 */
@file:JvmName("RamadanGiftsAdapterKt")

package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers

import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.RamadanGift
import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

val Diff_CALLBACK_gift = object : DiffUtil.ItemCallback<RamadanGift>() {
  // Two gifts that both have a null giftName count as the same item.
  override fun areItemsTheSame(oldItem: RamadanGift, newItem: RamadanGift): Boolean =
      oldItem.giftName == newItem.giftName


  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: RamadanGift, newItem: RamadanGift): Boolean =
      oldItem == newItem
}
