/*
 * Supplies navigation directions away from the location details screen through a companion
 * factory, since the constructor is private.
 */
package ac.jawwal.info.ui.guest.sub_new_request_location_details.view

import ac.jawwal.info.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestLocationDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Passes only the action id and no arguments.
         */
        fun subNewRequestIdType(): NavDirections = ActionOnlyNavDirections(R.id.sub_new_request_id_type)
    }
}
