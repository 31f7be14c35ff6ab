/*
 * Supplies argument-free navigation actions for the two fixed-line service screens, each wrapping
 * one action id; the private constructor leaves the companion functions as the only entry point.
 */
package ac.jawwal.info.ui.services.fixed_line_services.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FixedLineServicesFragmentDirections private constructor() {

    companion object {

        fun changeFixedLineLocation(): NavDirections = ActionOnlyNavDirections(R.id.change_fixed_line_location)

        fun changeFixedLineNumber(): NavDirections = ActionOnlyNavDirections(R.id.change_fixed_line_number)
    }
}
