/*
 * Callback through which gift rows report the RamadanGift whose button was clicked.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model

interface OnGiftClick {
  fun onItemClick(item: RamadanGift)
}
