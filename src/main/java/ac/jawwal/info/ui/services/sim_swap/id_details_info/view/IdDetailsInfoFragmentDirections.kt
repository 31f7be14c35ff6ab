/*
 * Offers one navigation action to the verification methods destination, with no arguments; the
 * private constructor prevents creating instances.
 */
package ac.jawwal.info.ui.services.sim_swap.id_details_info.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IdDetailsInfoFragmentDirections private constructor() {
  companion object {
    fun verificationMethods(): NavDirections =
        ActionOnlyNavDirections(R.id.verification_methods)
  }
}
