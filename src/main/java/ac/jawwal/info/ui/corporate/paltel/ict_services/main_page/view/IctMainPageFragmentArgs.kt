/*
 * Holds the ICT main page's two required string arguments, the account name and the account
 * number. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "selectedAccountName" and "selectedAccountNo". The to-methods write both keys. The from-methods
 * need both keys present and non-null and throw IllegalArgumentException otherwise. A key renamed
 * on one side only makes the reading side throw.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IctMainPageFragmentArgs(
  val selectedAccountName: String,
  val selectedAccountNo: String
) : NavArgs {
  /**
   * IctMainPageFragment passes this bundle as the nested graph's start arguments, so the nested
   * steps can read the same two keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedAccountName", this.selectedAccountName)
    result.putString("selectedAccountNo", this.selectedAccountNo)
    return result
  }

  /**
   * Builds a new handle holding both keys, in the shape fromSavedStateHandle reads.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedAccountName", this.selectedAccountName)
    result.set("selectedAccountNo", this.selectedAccountNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IctMainPageFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(IctMainPageFragmentArgs::class.java.classLoader)
      val __selectedAccountName : String?
      if (bundle.containsKey("selectedAccountName")) {
        __selectedAccountName = bundle.getString("selectedAccountName")
        if (__selectedAccountName == null) {
          throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountNo : String?
      if (bundle.containsKey("selectedAccountNo")) {
        __selectedAccountNo = bundle.getString("selectedAccountNo")
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, because every other path has thrown.
      return IctMainPageFragmentArgs(__selectedAccountName, __selectedAccountNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IctMainPageFragmentArgs {
      val __selectedAccountName : String?
      if (savedStateHandle.contains("selectedAccountName")) {
        __selectedAccountName = savedStateHandle["selectedAccountName"]
        if (__selectedAccountName == null) {
          throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
        __selectedAccountNo = savedStateHandle["selectedAccountNo"]
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      return IctMainPageFragmentArgs(__selectedAccountName, __selectedAccountNo)
    }
  }
}
