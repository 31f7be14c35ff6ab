/*
 * Reports a clicked RamadanItem; category may be omitted and then defaults to null.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model

import ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.modle.RamadanItem

interface OnBundleItemClick {
  fun onItemClick(category: String? = null, item: RamadanItem)
}
