/*
 * Holds the four navigation arguments of the program-details screen and converts them to and from
 * a Bundle. toBundle writes each field under a fixed string key. fromBundle reads the same keys
 * back, fills defaults for absent optional keys and rejects a Bundle that lacks customer_type.
 */
package ac.jawwal.info.ui.program.program_details

import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ProgramDetailsFragmentArgs(
  val packageCode: String? = "",
  val customerType: Int,
  val mCurrentPackageDetails: CurrentPackageDetails? = null,
  val mEligiblePackage: Array<EligiblePackage>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("package_code", this.packageCode)
    result.putInt("customer_type", this.customerType)
    // The branch is chosen by runtime reflection. If CurrentPackageDetails is neither Parcelable
    // nor Serializable, the key is omitted and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
      result.putParcelable("mCurrentPackageDetails",
          this.mCurrentPackageDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
      result.putSerializable("mCurrentPackageDetails",
          this.mCurrentPackageDetails as Serializable?)
    }
    result.putParcelableArray("mEligiblePackage", this.mEligiblePackage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramDetailsFragmentArgs {
      // This is set before any get, so Parcelable values are recreated with this app's class
      // loader rather than the framework's.
      bundle.setClassLoader(ProgramDetailsFragmentArgs::class.java.classLoader)
      val __packageCode : String?
      if (bundle.containsKey("package_code")) {
        __packageCode = bundle.getString("package_code")
      } else {
        __packageCode = ""
      }
      val __customerType : Int
      if (bundle.containsKey("customer_type")) {
        __customerType = bundle.getInt("customer_type")
      } else {
        // customer_type is the only required key. An Int has no null to fall back on, so its
        // absence throws instead of defaulting.
        throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
      }
      val __mCurrentPackageDetails : CurrentPackageDetails?
      if (bundle.containsKey("mCurrentPackageDetails")) {
        // This guards the unchecked cast below. An unsupported type throws even though the key is
        // present.
        if (Parcelable::class.java.isAssignableFrom(CurrentPackageDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrentPackageDetails::class.java)) {
          __mCurrentPackageDetails = bundle.get("mCurrentPackageDetails") as CurrentPackageDetails?
        } else {
          throw UnsupportedOperationException(CurrentPackageDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mCurrentPackageDetails = null
      }
      val __mEligiblePackage : Array<EligiblePackage>?
      if (bundle.containsKey("mEligiblePackage")) {
        // getParcelableArray returns a Parcelable array, so each element is cast and copied into a
        // new EligiblePackage array. An element of another type throws ClassCastException, and a
        // stored null stays null.
        __mEligiblePackage = bundle.getParcelableArray("mEligiblePackage")?.map {
            it as EligiblePackage }?.toTypedArray()
      } else {
        __mEligiblePackage = null
      }
      return ProgramDetailsFragmentArgs(__packageCode, __customerType, __mCurrentPackageDetails,
          __mEligiblePackage)
    }
  }
}
