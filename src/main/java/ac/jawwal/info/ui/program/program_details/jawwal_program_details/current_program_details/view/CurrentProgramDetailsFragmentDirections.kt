/*
 * Builds the navigation action from the current program details screen to the available programs
 * screen. The companion factory wraps the current package code and the eligible packages in a
 * private NavDirections. Its arguments getter packs them into a new Bundle, under fixed keys, each
 * time it is read.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage

import android.os.Bundle

import androidx.navigation.NavDirections

class CurrentProgramDetailsFragmentDirections private constructor() {
  private data class AvailablePrograms(
    val currentPackageCode: String,
    val eligiblePackages: Array<EligiblePackage>
  ) : NavDirections {
    override val actionId: Int = R.id.available_programs

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("current_package_code", this.currentPackageCode)
        result.putParcelableArray("eligible_packages", this.eligiblePackages)
        return result
      }
  }

  companion object {
    public fun availablePrograms(currentPackageCode: String, eligiblePackages: Array<EligiblePackage>): NavDirections = AvailablePrograms(currentPackageCode, eligiblePackages)
  }
}
