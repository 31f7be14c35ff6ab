/*
 * Builds a navigation action to the payment methods destination that carries no arguments.
 */
package ac.jawwal.info.ui.services.sim_swap.email_verification.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use the companion function.
 */
class EmailVerificationFragmentDirections private constructor() {
    companion object {
        fun paymentMethods(): NavDirections = ActionOnlyNavDirections(R.id.payment_methods)
    }
}
