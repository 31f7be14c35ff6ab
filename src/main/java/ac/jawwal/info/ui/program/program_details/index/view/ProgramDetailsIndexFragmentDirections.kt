/*
 * Builds argument-free navigation actions to the two program-details destinations; the private
 * constructor leaves the companion functions as the only entry point.
 */
package ac.jawwal.info.ui.program.program_details.index.view

import ac.jawwal.info.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProgramDetailsIndexFragmentDirections private constructor() {
  companion object {
    fun paltelProgramDetails(): NavDirections = ActionOnlyNavDirections(R.id.paltel_program_details)
    fun jawwalProgramDetails(): NavDirections = ActionOnlyNavDirections(R.id.jawwal_program_details)
  }
}
