/*
 * Carries the capture screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "resultKey" and "fromNewSub". Each write path uses the same keys
 * as its read path, so toBundle output parses with fromBundle and toSavedStateHandle output parses
 * with fromSavedStateHandle. resultKey is required on both read paths, while fromNewSub falls back
 * to false when its key is absent.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CameraPersonalVideoChangeProgramFragmentArgs(
  val resultKey: String,
  val fromNewSub: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resultKey", this.resultKey)
    result.putBoolean("fromNewSub", this.fromNewSub)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("resultKey", this.resultKey)
    result.set("fromNewSub", this.fromNewSub)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraPersonalVideoChangeProgramFragmentArgs {
      // Sets the loader the bundle uses to unparcel its values before any key is read.
      bundle.setClassLoader(CameraPersonalVideoChangeProgramFragmentArgs::class.java.getClassLoader())
      val __resultKey : String?
      if (bundle.containsKey("resultKey")) {
        __resultKey = bundle.getString("resultKey")
        // getString also yields null when the key holds a non-String value, so that case fails
        // here with the null-value message, not the missing-key one.
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      val __fromNewSub : Boolean
      if (bundle.containsKey("fromNewSub")) {
        // Bundle.getBoolean returns false for a null or non-Boolean value, so such a key reads as
        // false here rather than failing.
        __fromNewSub = bundle.getBoolean("fromNewSub")
      } else {
        __fromNewSub = false
      }
      return CameraPersonalVideoChangeProgramFragmentArgs(__resultKey, __fromNewSub)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CameraPersonalVideoChangeProgramFragmentArgs {
      val __resultKey : String?
      if (savedStateHandle.contains("resultKey")) {
        __resultKey = savedStateHandle["resultKey"]
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      val __fromNewSub : Boolean?
      if (savedStateHandle.contains("fromNewSub")) {
        // Unlike fromBundle, a present key with a null value throws here. For example, a handle
        // with "fromNewSub" = null fails, while a bundle holding the same null reads as false.
        __fromNewSub = savedStateHandle["fromNewSub"]
        if (__fromNewSub == null) {
          throw IllegalArgumentException("Argument \"fromNewSub\" of type boolean does not support null values")
        }
      } else {
        __fromNewSub = false
      }
      return CameraPersonalVideoChangeProgramFragmentArgs(__resultKey, __fromNewSub)
    }
  }
}
