/*
 * Converts the three arguments of a speed-upgrade screen (an account number, a tab index and an
 * account name) between a typed object and the Bundle or SavedStateHandle forms that navigation
 * passes around. toBundle and toSavedStateHandle write each field under a fixed string key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so the keys must stay identical on
 * both sides. Every argument is required: a missing key or a null string makes the readers throw
 * IllegalArgumentException instead of building a partial object.
 */
package ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpeedUpgradeSpocFragmentArgs(
  val selectedAccountNo: String,
  val linesTabs: Int,
  val selectedAccountName: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call. For example, ("123", 2, "Main") gives
   * selectedAccountNo="123", linesTabs=2 and selectedAccountName="Main", which fromBundle turns
   * back into an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedAccountNo", this.selectedAccountNo)
    result.putInt("linesTabs", this.linesTabs)
    result.putString("selectedAccountName", this.selectedAccountName)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedAccountNo", this.selectedAccountNo)
    result.set("linesTabs", this.linesTabs)
    result.set("selectedAccountName", this.selectedAccountName)
    return result
  }

  companion object {
    /**
     * Reads the three keys in order and throws at the first one that is missing or null, so a
     * Bundle lacking both account fields reports only selectedAccountNo.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpeedUpgradeSpocFragmentArgs {
      // Sets the class loader before any read so that values are unmarshalled with this app's
      // classes.
      bundle.classLoader = SpeedUpgradeSpocFragmentArgs::class.java.classLoader
      val __selectedAccountNo : String?
      if (bundle.containsKey("selectedAccountNo")) {
        __selectedAccountNo = bundle.getString("selectedAccountNo")
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      val __linesTabs : Int
      // getInt would silently return 0 for an absent key, so presence is checked first; otherwise
      // 0 would stand in for a missing tab index.
      if (bundle.containsKey("linesTabs")) {
        __linesTabs = bundle.getInt("linesTabs")
      } else {
        throw IllegalArgumentException("Required argument \"linesTabs\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountName : String?
      if (bundle.containsKey("selectedAccountName")) {
        __selectedAccountName = bundle.getString("selectedAccountName")
        if (__selectedAccountName == null) {
          throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
      }
      return SpeedUpgradeSpocFragmentArgs(__selectedAccountNo, __linesTabs, __selectedAccountName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpeedUpgradeSpocFragmentArgs {
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
        __selectedAccountNo = savedStateHandle["selectedAccountNo"]
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      // This is nullable because the handle returns a boxed value that may be null, unlike getInt,
      // so a null value gets its own error.
      val __linesTabs : Int?
      if (savedStateHandle.contains("linesTabs")) {
        __linesTabs = savedStateHandle["linesTabs"]
        if (__linesTabs == null) {
          throw IllegalArgumentException("Argument \"linesTabs\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"linesTabs\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountName : String?
      if (savedStateHandle.contains("selectedAccountName")) {
        __selectedAccountName = savedStateHandle["selectedAccountName"]
        if (__selectedAccountName == null) {
          throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
      }
      return SpeedUpgradeSpocFragmentArgs(__selectedAccountNo, __linesTabs, __selectedAccountName)
    }
  }
}
