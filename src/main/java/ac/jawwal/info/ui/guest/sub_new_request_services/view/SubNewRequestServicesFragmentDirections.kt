/*
 * Navigation directions with a single argument-free action that leads to the summary destination.
 */
package ac.jawwal.info.ui.guest.sub_new_request_services.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestServicesFragmentDirections private constructor() {
  companion object {
    fun subNewRequestSummary(): NavDirections = ActionOnlyNavDirections(R.id.sub_new_request_summary)
  }
}
