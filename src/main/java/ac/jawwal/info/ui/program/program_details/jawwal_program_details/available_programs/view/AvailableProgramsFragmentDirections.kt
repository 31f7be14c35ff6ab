/*
 * Creates the navigation actions that leave the available-programs screen for a program change.
 * Each companion factory returns a NavDirections whose action id selects the plain change
 * destination or the ekyc one. Both actions carry the old and new package codes in a fresh Bundle.
 * The private constructor leaves the companion factories as the only entry points.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.view

import ac.jawwal.info.R

import android.os.Bundle

import androidx.navigation.NavDirections

class AvailableProgramsFragmentDirections private constructor() {
  private data class ChangeCurrentProgram(
    val oldPackageCode: String,
    val newPackageCode: String
  ) : NavDirections {
    /**
     * Only this id and the one in ChangeCurrentProgramWithEkyc differ between the two actions;
     * their argument bundles are built the same way.
     */
    override val actionId: Int = R.id.change_current_program

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names that the destination reads.
        result.putString("old_package_code", this.oldPackageCode)
        result.putString("new_package_code", this.newPackageCode)
        return result
      }
  }

  private data class ChangeCurrentProgramWithEkyc(
    val oldPackageCode: String,
    val newPackageCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.change_current_program_with_ekyc

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("old_package_code", this.oldPackageCode)
        result.putString("new_package_code", this.newPackageCode)
        return result
      }
  }

  companion object {
    fun changeCurrentProgram(oldPackageCode: String, newPackageCode: String): NavDirections =
        ChangeCurrentProgram(oldPackageCode, newPackageCode)

    fun changeCurrentProgramWithEkyc(oldPackageCode: String, newPackageCode: String): NavDirections
        = ChangeCurrentProgramWithEkyc(oldPackageCode, newPackageCode)
  }
}
