/*
 * Wraps the R.id.sub_new_request action in a NavDirections that carries no arguments, for
 * navigating from this screen.
 */
package ac.jawwal.info.ui.guest.home.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeGuestFragmentDirections private constructor() {
    companion object {
        fun subNewRequest(): NavDirections =
            ActionOnlyNavDirections(R.id.sub_new_request)
    }
}
