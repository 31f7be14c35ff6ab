/*
 * Holds the two required string arguments of the ID image and video screen, the mobile number and
 * the ID number, and converts them to and from a Bundle or a SavedStateHandle. Both writers store
 * each value under a key equal to its property name, and both readers look up exactly those keys,
 * so renaming a key on only one side breaks the round trip. Both readers throw
 * IllegalArgumentException for a missing key or a null value instead of falling back to a default.
 */
package ac.jawwal.info.ui.services.sim_swap.id_image_and_video.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class IdImageAndVideoFragmentArgs(
  public val mobileNumber: String,
  public val idNumber: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("mobileNumber", this.mobileNumber)
    __result.putString("idNumber", this.idNumber)
    return __result
  }

  /**
   * Builds a new handle on every call, so later changes to the returned handle never reach this
   * immutable object.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["mobileNumber"] = this.mobileNumber
    __result["idNumber"] = this.idNumber
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IdImageAndVideoFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its contents using this
      // app's classes.
      bundle.classLoader = IdImageAndVideoFragmentArgs::class.java.classLoader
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
      return IdImageAndVideoFragmentArgs(__mobileNumber, __idNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        IdImageAndVideoFragmentArgs {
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
      return IdImageAndVideoFragmentArgs(__mobileNumber, __idNumber)
    }
  }
}
