/*
 * Holds the current package code and the eligible packages that the available-programs screen
 * receives, and moves them into and out of a Bundle or a SavedStateHandle. The writers store both
 * values under the keys "current_package_code" and "eligible_packages", and the matching readers
 * look them up by the same keys, so any key renamed on one side must be renamed on the other. Both
 * readers require each key to be present with a non-null value and throw IllegalArgumentException
 * otherwise. They rebuild the package array by casting each stored element back to
 * EligiblePackage.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.view

import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The generated equals compares the eligiblePackages array by reference, not by content, so two
 * instances with equal package lists are unequal unless they share the same array.
 */
data class AvailableProgramsFragmentArgs(
  val currentPackageCode: String,
  val eligiblePackages: Array<EligiblePackage>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("current_package_code", this.currentPackageCode)
    // On the JVM this cast succeeds only if EligiblePackage is a Parcelable subtype; otherwise it
    // throws ClassCastException at runtime.
    result.putParcelableArray("eligible_packages", this.eligiblePackages as Array<out
        Parcelable>)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("current_package_code", this.currentPackageCode)
    // The typed array is stored as is; fromSavedStateHandle reads it back as Array<Parcelable> and
    // recasts each element.
    result.set("eligible_packages", this.eligiblePackages)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AvailableProgramsFragmentArgs {
      // Setting the class loader lets the framework find the app's EligiblePackage class when it
      // unparcels the array elements.
      bundle.classLoader = AvailableProgramsFragmentArgs::class.java.classLoader
      val __currentPackageCode : String?
      if (bundle.containsKey("current_package_code")) {
        __currentPackageCode = bundle.getString("current_package_code")
        if (__currentPackageCode == null) {
          throw IllegalArgumentException("Argument \"current_package_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"current_package_code\" is missing and does not have an android:defaultValue")
      }
      val __eligiblePackages : Array<EligiblePackage>?
      if (bundle.containsKey("eligible_packages")) {
        val __array = bundle.getParcelableArray("eligible_packages")
        if (__array != null) {
          // getParcelableArray returns Array<Parcelable>, so the elements are copied into a new
          // typed array; an element of another type throws ClassCastException, and an empty array
          // yields an empty result.
          __eligiblePackages = Array(__array.size) { __array[it] as EligiblePackage}
        }
        else {
          throw IllegalArgumentException("Argument \"eligible_packages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligible_packages\" is missing and does not have an android:defaultValue")
      }
      return AvailableProgramsFragmentArgs(__currentPackageCode, __eligiblePackages)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AvailableProgramsFragmentArgs {
      val __currentPackageCode : String?
      if (savedStateHandle.contains("current_package_code")) {
        __currentPackageCode = savedStateHandle["current_package_code"]
        if (__currentPackageCode == null) {
          throw IllegalArgumentException("Argument \"current_package_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"current_package_code\" is missing and does not have an android:defaultValue")
      }
      val __eligiblePackages : Array<EligiblePackage>?
      if (savedStateHandle.contains("eligible_packages")) {
        // An Array<EligiblePackage> stored by toSavedStateHandle can be read here because JVM
        // arrays are covariant; each element is then cast back individually.
        val __array = savedStateHandle.get<Array<Parcelable>>("eligible_packages")
        if (__array != null) {
          __eligiblePackages = Array(__array.size) { __array[it] as EligiblePackage}
        }
        else {
          throw IllegalArgumentException("Argument \"eligible_packages\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligible_packages\" is missing and does not have an android:defaultValue")
      }
      return AvailableProgramsFragmentArgs(__currentPackageCode, __eligiblePackages)
    }
  }
}
