/*
 * Holds the old and new package codes for the eKYC change-program screen and converts them to and
 * from a Bundle or a SavedStateHandle. It uses the same "old_package_code" and "new_package_code"
 * keys as ChangeCurrentProgramFragmentArgs, so a bundle written by either class parses with the
 * other's fromBundle. Both codes are required on every read path, and a missing key or a null
 * value throws IllegalArgumentException.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeCurrentProgramWithEkycFragmentArgs(
  val oldPackageCode: String,
  val newPackageCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("old_package_code", this.oldPackageCode)
    result.putString("new_package_code", this.newPackageCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("old_package_code", this.oldPackageCode)
    result.set("new_package_code", this.newPackageCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeCurrentProgramWithEkycFragmentArgs {
      // Applies this class's loader to the bundle before reading, so unparcelling resolves against
      // it.
      bundle.setClassLoader(ChangeCurrentProgramWithEkycFragmentArgs::class.java.getClassLoader())
      val __oldPackageCode : String?
      if (bundle.containsKey("old_package_code")) {
        // A non-String value also reads as null through getString, so it is reported here as a
        // null value, not as a missing key.
        __oldPackageCode = bundle.getString("old_package_code")
        if (__oldPackageCode == null) {
          throw IllegalArgumentException("Argument \"old_package_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"old_package_code\" is missing and does not have an android:defaultValue")
      }
      val __newPackageCode : String?
      if (bundle.containsKey("new_package_code")) {
        __newPackageCode = bundle.getString("new_package_code")
        if (__newPackageCode == null) {
          throw IllegalArgumentException("Argument \"new_package_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Neither code has a default, so a missing key always ends the parse with this exception.
        throw IllegalArgumentException("Required argument \"new_package_code\" is missing and does not have an android:defaultValue")
      }
      // Built only when both checks pass. For example, {"old_package_code" = "A",
      // "new_package_code" = "B"} yields oldPackageCode "A" and newPackageCode "B".
      return ChangeCurrentProgramWithEkycFragmentArgs(__oldPackageCode, __newPackageCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeCurrentProgramWithEkycFragmentArgs {
      val __oldPackageCode : String?
      if (savedStateHandle.contains("old_package_code")) {
        // The handle value is taken as read, and only null is rejected explicitly.
        __oldPackageCode = savedStateHandle["old_package_code"]
        if (__oldPackageCode == null) {
          throw IllegalArgumentException("Argument \"old_package_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"old_package_code\" is missing and does not have an android:defaultValue")
      }
      val __newPackageCode : String?
      if (savedStateHandle.contains("new_package_code")) {
        __newPackageCode = savedStateHandle["new_package_code"]
        if (__newPackageCode == null) {
          throw IllegalArgumentException("Argument \"new_package_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"new_package_code\" is missing and does not have an android:defaultValue")
      }
      // Mirrors fromBundle: the args are built only after both codes have passed the presence and
      // null checks.
      return ChangeCurrentProgramWithEkycFragmentArgs(__oldPackageCode, __newPackageCode)
    }
  }
}
