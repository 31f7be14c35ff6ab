/*
 * Holds the three boolean navigation arguments for the transaction status screen and converts them
 * to and from a Bundle or a SavedStateHandle, using the same three keys both ways. Both readers
 * treat every key as required and throw IllegalArgumentException when one is absent. The handle
 * reader also rejects null values, since handle entries are nullable. Writers always put all three
 * values, so a round trip through toBundle and fromBundle gives back an equal instance.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.transaction_status.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SolveRaTransactionStatusFragmentArgs(
  val isSuccess: Boolean,
  val fromBundlePurchase: Boolean,
  val fromSimSwap: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSuccess", this.isSuccess)
    result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
    result.putBoolean("fromSimSwap", this.fromSimSwap)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSuccess", this.isSuccess)
    result.set("fromBundlePurchase", this.fromBundlePurchase)
    result.set("fromSimSwap", this.fromSimSwap)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SolveRaTransactionStatusFragmentArgs {
      // The loader is set on the caller's own bundle, so the change stays on that bundle after
      // this call returns.
      bundle.classLoader = SolveRaTransactionStatusFragmentArgs::class.java.classLoader
      val __isSuccess : Boolean
      // The key is checked first because getBoolean returns false for a missing key, which could
      // not be told apart from a real false.
      if (bundle.containsKey("isSuccess")) {
        __isSuccess = bundle.getBoolean("isSuccess")
      } else {
        throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
      }
      val __fromBundlePurchase : Boolean
      if (bundle.containsKey("fromBundlePurchase")) {
        __fromBundlePurchase = bundle.getBoolean("fromBundlePurchase")
      } else {
        throw IllegalArgumentException("Required argument \"fromBundlePurchase\" is missing and does not have an android:defaultValue")
      }
      val __fromSimSwap : Boolean
      if (bundle.containsKey("fromSimSwap")) {
        __fromSimSwap = bundle.getBoolean("fromSimSwap")
      } else {
        throw IllegalArgumentException("Required argument \"fromSimSwap\" is missing and does not have an android:defaultValue")
      }
      return SolveRaTransactionStatusFragmentArgs(__isSuccess, __fromBundlePurchase, __fromSimSwap)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SolveRaTransactionStatusFragmentArgs {
      // Nullable because values read from the handle are nullable; after the null check below, a
      // smart cast lets it go to the constructor as a plain Boolean.
      val __isSuccess : Boolean?
      if (savedStateHandle.contains("isSuccess")) {
        __isSuccess = savedStateHandle["isSuccess"]
        // A key that is present but holds null fails here, with a different message from the
        // missing-key error.
        if (__isSuccess == null) {
          throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
      }
      val __fromBundlePurchase : Boolean?
      if (savedStateHandle.contains("fromBundlePurchase")) {
        __fromBundlePurchase = savedStateHandle["fromBundlePurchase"]
        if (__fromBundlePurchase == null) {
          throw IllegalArgumentException("Argument \"fromBundlePurchase\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromBundlePurchase\" is missing and does not have an android:defaultValue")
      }
      val __fromSimSwap : Boolean?
      if (savedStateHandle.contains("fromSimSwap")) {
        __fromSimSwap = savedStateHandle["fromSimSwap"]
        if (__fromSimSwap == null) {
          throw IllegalArgumentException("Argument \"fromSimSwap\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromSimSwap\" is missing and does not have an android:defaultValue")
      }
      return SolveRaTransactionStatusFragmentArgs(__isSuccess, __fromBundlePurchase, __fromSimSwap)
    }
  }
}
