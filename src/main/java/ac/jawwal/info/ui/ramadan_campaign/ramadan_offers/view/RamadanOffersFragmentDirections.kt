/*
 * A private constructor stops instances. Each companion function returns action-only NavDirections
 * that carry an id and no arguments.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RamadanOffersFragmentDirections private constructor() {
    companion object {
        fun offersBundles(): NavDirections = ActionOnlyNavDirections(R.id.offers_bundles)

        fun gazaGifting(): NavDirections = ActionOnlyNavDirections(R.id.gaza_gifting)
    }
}
