/*
 * Gives typed navigation from the verify screen, where subNewRequestMap builds an argument-free
 * action to the sub_new_request_map destination.
 */
package ac.jawwal.info.ui.guest.sub_new_request_verify.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SubNewRequestVerifyFragmentDirections private constructor() {

    companion object {
        fun subNewRequestMap(): NavDirections =
            ActionOnlyNavDirections(R.id.sub_new_request_map)
    }

}
