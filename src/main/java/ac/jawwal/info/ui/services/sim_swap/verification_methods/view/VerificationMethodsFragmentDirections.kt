/*
 * Gives the argument-free navigation action to email verification, built from
 * R.id.email_verification.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VerificationMethodsFragmentDirections private constructor() {
  companion object {
    fun emailVerification(): NavDirections = ActionOnlyNavDirections(R.id.email_verification)
  }
}
