/*
 * Carries the account screen's two required string arguments, selectedAccountNo and
 * selectedAccountName. It converts them to and from a Bundle or a SavedStateHandle under the same
 * key strings. Both readers require each key to be present and non-null, and otherwise throw
 * IllegalArgumentException. A round trip through toBundle then fromBundle therefore gives back an
 * equal value.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountsInfoPaltelFragmentArgs(
  val selectedAccountNo: String,
  val selectedAccountName: String
) : NavArgs {
  /**
   * The key strings written here must match those checked in fromBundle, or reading them back
   * fails as missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedAccountNo", this.selectedAccountNo)
    result.putString("selectedAccountName", this.selectedAccountName)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedAccountNo"] = this.selectedAccountNo
    result["selectedAccountName"] = this.selectedAccountName
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountsInfoPaltelFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = AccountsInfoPaltelFragmentArgs::class.java.classLoader
      val __selectedAccountNo : String?
      if (bundle.containsKey("selectedAccountNo")) {
        __selectedAccountNo = bundle.getString("selectedAccountNo")
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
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
      // Reached only when both values were found non-null.
      return AccountsInfoPaltelFragmentArgs(__selectedAccountNo, __selectedAccountName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AccountsInfoPaltelFragmentArgs {
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
        // Reads the value as String?, matching the declared type of the local.
        __selectedAccountNo = savedStateHandle["selectedAccountNo"]
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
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
      // Reached only after both keys passed the same checks as in fromBundle.
      return AccountsInfoPaltelFragmentArgs(__selectedAccountNo, __selectedAccountName)
    }
  }
}
