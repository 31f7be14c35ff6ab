/*
 * Supplies the two navigation actions out of the offers screen, each built without arguments from
 * a destination action id; the private constructor leaves only the companion factories usable.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestOffersFragmentDirections private constructor() {
  companion object {
    fun subNewRequestServices(): NavDirections =
        ActionOnlyNavDirections(R.id.sub_new_request_services)

    fun subNewRequestSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.sub_new_request_summary)
  }
}
