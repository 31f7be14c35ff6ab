/*
 * Turns the one required navigation argument, the sub account number, into a Bundle or
 * SavedStateHandle and back, using the key "sub_account_number" in both directions. Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so every instance they
 * build has a non-null string. toBundle and toSavedStateHandle write the same key back for a later
 * read.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TreatmentNumbersFragmentArgs(
  val subAccountNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sub_account_number", this.subAccountNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sub_account_number", this.subAccountNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreatmentNumbersFragmentArgs {
      // The bundle uses this class loader when it unparcels its values during the reads that
      // follow.
      bundle.classLoader = TreatmentNumbersFragmentArgs::class.java.classLoader
      val __subAccountNumber : String?
      if (bundle.containsKey("sub_account_number")) {
        __subAccountNumber = bundle.getString("sub_account_number")
        if (__subAccountNumber == null) {
          throw IllegalArgumentException("Argument \"sub_account_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_account_number\" is missing and does not have an android:defaultValue")
      }
      return TreatmentNumbersFragmentArgs(__subAccountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentNumbersFragmentArgs {
      val __subAccountNumber : String?
      if (savedStateHandle.contains("sub_account_number")) {
        __subAccountNumber = savedStateHandle["sub_account_number"]
        if (__subAccountNumber == null) {
          throw IllegalArgumentException("Argument \"sub_account_number\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_account_number\" is missing and does not have an android:defaultValue")
      }
      return TreatmentNumbersFragmentArgs(__subAccountNumber)
    }
  }
}
