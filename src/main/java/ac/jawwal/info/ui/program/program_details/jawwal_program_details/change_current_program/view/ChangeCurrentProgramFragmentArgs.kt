/*
 * Holds the old and new package codes for the change-program screen and converts them to and from
 * a Bundle or a SavedStateHandle. The properties are camelCase, but the stored keys are
 * "old_package_code" and "new_package_code", so anything reading or writing these containers
 * directly must use the snake_case keys. Both codes are required on every read path: a missing key
 * or a null value throws IllegalArgumentException, and neither code has a default.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeCurrentProgramFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ChangeCurrentProgramFragmentArgs {
      // Sets the bundle's class loader before any value is unparcelled.
      bundle.setClassLoader(ChangeCurrentProgramFragmentArgs::class.java.getClassLoader())
      val __oldPackageCode : String?
      if (bundle.containsKey("old_package_code")) {
        // getString returns null both for a null value and for a value of another type. A key
        // holding an Int therefore fails with the null-value message below, not the missing-key
        // one.
        __oldPackageCode = bundle.getString("old_package_code")
        if (__oldPackageCode == null) {
          throw IllegalArgumentException("Argument \"old_package_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle lacking this key throws rather than building partial
        // args.
        throw IllegalArgumentException("Required argument \"old_package_code\" is missing and does not have an android:defaultValue")
      }
      val __newPackageCode : String?
      if (bundle.containsKey("new_package_code")) {
        __newPackageCode = bundle.getString("new_package_code")
        if (__newPackageCode == null) {
          throw IllegalArgumentException("Argument \"new_package_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"new_package_code\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both codes are non-null strings. For example, a bundle with only
      // "old_package_code" = "A" throws at the new_package_code check above.
      return ChangeCurrentProgramFragmentArgs(__oldPackageCode, __newPackageCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeCurrentProgramFragmentArgs {
      val __oldPackageCode : String?
      if (savedStateHandle.contains("old_package_code")) {
        // Only a null value is rejected explicitly. Unlike fromBundle, there is no class-loader
        // step, since the handle is read directly.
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
      // Same rule as fromBundle: both keys must be present and non-null before the args are built.
      return ChangeCurrentProgramFragmentArgs(__oldPackageCode, __newPackageCode)
    }
  }
}
