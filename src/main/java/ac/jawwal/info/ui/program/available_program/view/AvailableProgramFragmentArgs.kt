/*
 * Holds the arguments for the available-program screen and moves them to and from a Bundle under
 * the keys packages, customer_type and mPackageDetails. toBundle writes all three values.
 * fromBundle reads them back. packages and mPackageDetails fall back to null when their keys are
 * absent, but a missing customer_type throws IllegalArgumentException.
 */
package ac.jawwal.info.ui.program.available_program.view

import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AvailableProgramFragmentArgs(
        val packages: Array<EligiblePackage>? = null,
        val customerType: Int,
        val mPackageDetails: CurrentPackageDetails? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("packages", this.packages)
        result.putInt("customer_type", this.customerType)
        // The branch is chosen from the runtime type of CurrentPackageDetails. If that type is
        // neither Parcelable nor Serializable, the details are left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
            result.putParcelable("mPackageDetails", this.mPackageDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
            result.putSerializable("mPackageDetails", this.mPackageDetails as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableProgramFragmentArgs {
            // The class loader is set so the Bundle can unparcel EligiblePackage and
            // CurrentPackageDetails using this app's classes.
            bundle.classLoader = AvailableProgramFragmentArgs::class.java.classLoader
            val __packages : Array<EligiblePackage>?
            if (bundle.containsKey("packages")) {
                val __array = bundle.getParcelableArray("packages")
                // Each element is cast one by one because getParcelableArray returns Parcelable[],
                // which cannot be cast to Array<EligiblePackage> as a whole. A null stored array
                // stays null.
                __packages = __array?.size?.let { Array(it, { __index -> __array[__index] as EligiblePackage }) }
            } else {
                __packages = null
            }
            if (bundle.containsKey("customer_type")) {
                val customerType : Int
                customerType = bundle.getInt("customer_type")
                val mPackageDetails : CurrentPackageDetails?
                if (bundle.containsKey("mPackageDetails")) {
                    if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
                        // Reading with get and a cast works whichever way toBundle stored the
                        // details.
                        mPackageDetails = bundle.get("mPackageDetails") as CurrentPackageDetails?
                    } else {
                        throw UnsupportedOperationException(CurrentPackageDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    mPackageDetails = null
                }
                return AvailableProgramFragmentArgs(__packages, customerType, mPackageDetails)
            } else {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
