/*
 * Converts the arguments of the corporate services screen between a typed object and Bundle or
 * SavedStateHandle form: two account strings, an array of root accounts and an optional toZeros
 * flag. The writers store each field under a fixed key and the two readers read the same keys
 * back, throwing IllegalArgumentException for a missing or null required value. Only toZeros is
 * optional; when its key is absent, both readers give false, matching the constructor default.
 */
package ac.jawwal.info.ui.corporate.paltel.services.view

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServicesCorpPaltelFragmentArgs(
  val selectedAccountNo: String,
  val selectedAccountName: String,
  val allAccounts: Array<RootAccountPaltel>,
  val toZeros: Boolean = false
) : NavArgs {
  /**
   * The array goes in as a Parcelable array, so the RootAccountPaltel elements are parcelled and
   * later read back through fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedAccountNo", this.selectedAccountNo)
    result.putString("selectedAccountName", this.selectedAccountName)
    result.putBoolean("toZeros", this.toZeros)
    result.putParcelableArray("allAccounts", this.allAccounts)
    return result
  }

  /**
   * Stores the same four keys as toBundle, so fromSavedStateHandle can rebuild the object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedAccountNo", this.selectedAccountNo)
    result.set("selectedAccountName", this.selectedAccountName)
    result.set("toZeros", this.toZeros)
    result.set("allAccounts", this.allAccounts)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServicesCorpPaltelFragmentArgs {
      // Needed because allAccounts holds Parcelable objects; without the app's class loader,
      // unmarshalling RootAccountPaltel from the Bundle can fail.
      bundle.classLoader = ServicesCorpPaltelFragmentArgs::class.java.classLoader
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
      // An absent key means false, so a Bundle with only the three required keys still yields
      // toZeros=false.
      val __toZeros : Boolean
      if (bundle.containsKey("toZeros")) {
        __toZeros = bundle.getBoolean("toZeros")
      } else {
        __toZeros = false
      }
      val __allAccounts : Array<RootAccountPaltel>?
      if (bundle.containsKey("allAccounts")) {
        val __array = bundle.getParcelableArray("allAccounts")
        // getParcelableArray returns Array<Parcelable>, so each element is cast back. An element
        // of another type throws ClassCastException, and a null array stays null and is rejected
        // below. For example, an array of two RootAccountPaltel gives a two-element
        // Array<RootAccountPaltel>.
        __allAccounts = __array?.map { it as RootAccountPaltel }?.toTypedArray()
        if (__allAccounts == null) {
          throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
      }
      // The constructor order differs from the read order: allAccounts is the third parameter and
      // toZeros the fourth.
      return ServicesCorpPaltelFragmentArgs(__selectedAccountNo, __selectedAccountName, __allAccounts, __toZeros)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServicesCorpPaltelFragmentArgs {
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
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
      // Unlike fromBundle, a key that is present but holds null is an error here rather than
      // false.
      val __toZeros : Boolean?
      if (savedStateHandle.contains("toZeros")) {
        __toZeros = savedStateHandle["toZeros"]
        if (__toZeros == null) {
          throw IllegalArgumentException("Argument \"toZeros\" of type boolean does not support null values")
        }
      } else {
        __toZeros = false
      }
      val __allAccounts : Array<RootAccountPaltel>?
      if (savedStateHandle.contains("allAccounts")) {
        // Read as a Parcelable array and converted element by element, as in fromBundle, so the
        // result is a typed Array<RootAccountPaltel>.
        val __array = savedStateHandle.get<Array<Parcelable>>("allAccounts")
        __allAccounts = __array?.map { it as RootAccountPaltel }?.toTypedArray()
        if (__allAccounts == null) {
          throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
      }
      return ServicesCorpPaltelFragmentArgs(__selectedAccountNo, __selectedAccountName, __allAccounts, __toZeros)
    }
  }
}
