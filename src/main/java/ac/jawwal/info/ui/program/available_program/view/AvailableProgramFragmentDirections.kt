/*
 * Builds the navigation action that leaves the available-program screen. The companion's done
 * factory wraps its four values in a private NavDirections. That object reports R.id.done as its
 * action and packs the values into a fresh Bundle each time arguments is read.
 */
package ac.jawwal.info.ui.program.available_program.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class AvailableProgramFragmentDirections private constructor() {
  /**
   * The keys written here are the ones ProgramDetailsFragmentArgs.fromBundle reads, so renaming a
   * key on one side breaks the other. Being a data class with an array field, equality compares
   * the array by reference.
   */
  private data class Done(
    val packageCode: String? = "",
    val customerType: Int,
    val mCurrentPackageDetails: CurrentPackageDetails? = null,
    val mEligiblePackage: Array<EligiblePackage>? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.done

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("package_code", this.packageCode)
        bundle.putInt("customer_type", this.customerType)
        // The type check runs on every read of arguments and picks the put call that matches what
        // CurrentPackageDetails implements. If it implements neither interface, no entry is
        // written for this key.
        if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
          bundle.putParcelable("mCurrentPackageDetails",
              this.mCurrentPackageDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
          bundle.putSerializable("mCurrentPackageDetails",
              this.mCurrentPackageDetails as Serializable?)
        }
        bundle.putParcelableArray("mEligiblePackage", this.mEligiblePackage)
        return bundle
      }
  }

  companion object {
    /**
     * customerType has no default, so every caller must pass it.
     */
    fun done(
      packageCode: String? = "",
      customerType: Int,
      mCurrentPackageDetails: CurrentPackageDetails? = null,
      mEligiblePackage: Array<EligiblePackage>? = null
    ): NavDirections = Done(packageCode, customerType, mCurrentPackageDetails, mEligiblePackage)
  }
}
