/*
 * Supplies the navigation actions leaving the program-details screen. availableProgram wraps its
 * values in a private NavDirections that writes them to a Bundle on demand under
 * R.id.available_program. privacyPolicy takes no arguments and returns an action carrying only
 * R.id.privacy_policy.
 */
package ac.jawwal.info.ui.program.program_details

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class ProgramDetailsFragmentDirections private constructor() {
  private data class AvailableProgram(
    val packages: Array<EligiblePackage>? = null,
    val customerType: Int,
    val mPackageDetails: CurrentPackageDetails? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.available_program

    override val arguments: Bundle
      get() {
        // Apart from customer_type, these keys differ from the program-details keys. A reader
        // expecting mEligiblePackage or mCurrentPackageDetails would not find them here.
        val bundle = Bundle()
        bundle.putParcelableArray("packages", this.packages)
        bundle.putInt("customer_type", this.customerType)
        // As with the done action, an unsupported CurrentPackageDetails type leaves
        // mPackageDetails out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
          bundle.putParcelable("mPackageDetails", this.mPackageDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
          bundle.putSerializable("mPackageDetails", this.mPackageDetails as Serializable?)
        }
        return bundle
      }
  }

  companion object {
    fun availableProgram(
      packages: Array<EligiblePackage>? = null,
      customerType: Int,
      mPackageDetails: CurrentPackageDetails? = null
    ): NavDirections = AvailableProgram(packages, customerType, mPackageDetails)

    fun privacyPolicy(): NavDirections = ActionOnlyNavDirections(R.id.privacy_policy)
  }
}
