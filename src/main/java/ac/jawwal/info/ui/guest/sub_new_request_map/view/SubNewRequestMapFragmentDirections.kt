package ac.jawwal.info.ui.guest.sub_new_request_map.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestMapFragmentDirections private constructor() {

    companion object {
        fun subNewRequestLocationDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.sub_new_request_location_details)
    }

}
