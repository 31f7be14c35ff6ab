/*
 * Holds the two navigation arguments of the invoice details screen, both required non-null
 * strings. They can be written to and read back from a Bundle or a SavedStateHandle under the same
 * keys. Each reader checks both keys in the same way: a missing key and a key holding null each
 * throw IllegalArgumentException with a different message. No default value exists for either
 * argument.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DetailsInvoicesFragmentArgs(
  val invoicesId: String,
  val currency: String,
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle, so a round trip yields an equal
   * object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("invoicesId", this.invoicesId)
    result.putString("currency", this.currency)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("invoicesId", this.invoicesId)
    result.set("currency", this.currency)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailsInvoicesFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(DetailsInvoicesFragmentArgs::class.java.classLoader)
      val __invoicesId : String?
      if (bundle.containsKey("invoicesId")) {
        __invoicesId = bundle.getString("invoicesId")
        if (__invoicesId == null) {
          throw IllegalArgumentException("Argument \"invoicesId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoicesId\" is missing and does not have an android:defaultValue")
      }
      // Currency is checked only after invoicesId succeeds, so with both missing the exception
      // names invoicesId.
      val __currency : String?
      if (bundle.containsKey("currency")) {
        __currency = bundle.getString("currency")
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      return DetailsInvoicesFragmentArgs(__invoicesId, __currency)
    }

    /**
     * Applies the same checks as fromBundle, but sets no class loader. Its null-value messages end
     * without a period.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsInvoicesFragmentArgs {
      val __invoicesId : String?
      if (savedStateHandle.contains("invoicesId")) {
        __invoicesId = savedStateHandle["invoicesId"]
        if (__invoicesId == null) {
          throw IllegalArgumentException("Argument \"invoicesId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoicesId\" is missing and does not have an android:defaultValue")
      }
      val __currency : String?
      if (savedStateHandle.contains("currency")) {
        __currency = savedStateHandle["currency"]
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      return DetailsInvoicesFragmentArgs(__invoicesId, __currency)
    }
  }
}
