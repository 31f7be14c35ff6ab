/*
 * Carries the mobile and id numbers this fragment needs and converts them to and from a Bundle or
 * a SavedStateHandle under the keys mobileNumber and idNumber. Both readers reject a missing key
 * or a null value with IllegalArgumentException, so every instance they return holds two non-null
 * strings.
 */
package ac.jawwal.info.ui.services.sim_swap.main.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SimSwapMainFragmentArgs(
  val mobileNumber: String,
  val idNumber: String
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so the two round-trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNumber", this.mobileNumber)
    result.putString("idNumber", this.idNumber)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileNumber", this.mobileNumber)
    result.set("idNumber", this.idNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SimSwapMainFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = SimSwapMainFragmentArgs::class.java.classLoader
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __idNumber : String?
      if (bundle.containsKey("idNumber")) {
        __idNumber = bundle.getString("idNumber")
        if (__idNumber == null) {
          throw IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idNumber\" is missing and does not have an android:defaultValue")
      }
      return SimSwapMainFragmentArgs(__mobileNumber, __idNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimSwapMainFragmentArgs {
      // Same checks as fromBundle, but against a SavedStateHandle and with no class loader step.
      val __mobileNumber : String?
      if (savedStateHandle.contains("mobileNumber")) {
        __mobileNumber = savedStateHandle["mobileNumber"]
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __idNumber : String?
      if (savedStateHandle.contains("idNumber")) {
        __idNumber = savedStateHandle["idNumber"]
        if (__idNumber == null) {
          throw IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idNumber\" is missing and does not have an android:defaultValue")
      }
      return SimSwapMainFragmentArgs(__mobileNumber, __idNumber)
    }
  }
}
