/*
 * Supplies the argument-free navigation action to the add_follow destination; the private
 * constructor leaves only the companion factory usable.
 */
package ac.jawwal.info.ui.main.others.follow_up.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FollowUpFragmentDirections private constructor() {
    companion object {
        fun addFollow(): NavDirections = ActionOnlyNavDirections(R.id.add_follow)
    }
}
