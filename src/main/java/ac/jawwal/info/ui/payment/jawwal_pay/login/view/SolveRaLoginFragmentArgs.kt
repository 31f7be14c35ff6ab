/*
 * Carries the eight navigation arguments of the login screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every property, including a null channelId, while fromBundle and fromSavedStateHandle read them
 * back and throw IllegalArgumentException when a required key is absent or a non-null String key
 * holds null. channelId alone is optional and becomes null when its key is missing. A round trip
 * through either matching pair gives back an equal instance.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * channelId is the only parameter with a default and comes last, while the writers put it fourth
 * among the keys. Positional calls, such as the ones at the end of both readers, must follow this
 * constructor order rather than the key order.
 */
data class SolveRaLoginFragmentArgs(
  val destNum: String,
  val amount: String,
  val offerId: String,
  val renew: Boolean,
  val srcNum: String,
  val fromBundlePurchase: Boolean,
  val fromSimSwap: Boolean,
  val channelId: String? = null
) : NavArgs {
  /**
   * Writes channelId even when it is null, so the key is present in every bundle made here.
   * fromBundle then finds the key, and getString gives null, which the nullable channelId accepts.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("destNum", this.destNum)
    result.putString("amount", this.amount)
    result.putString("offerId", this.offerId)
    result.putString("channelId", this.channelId)
    result.putBoolean("renew", this.renew)
    result.putString("srcNum", this.srcNum)
    result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
    result.putBoolean("fromSimSwap", this.fromSimSwap)
    return result
  }

  /**
   * The Booleans are stored boxed, which is why fromSavedStateHandle reads them as Boolean? and
   * checks them for null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("destNum", this.destNum)
    result.set("amount", this.amount)
    result.set("offerId", this.offerId)
    result.set("channelId", this.channelId)
    result.set("renew", this.renew)
    result.set("srcNum", this.srcNum)
    result.set("fromBundlePurchase", this.fromBundlePurchase)
    result.set("fromSimSwap", this.fromSimSwap)
    return result
  }

  companion object {
    /**
     * Keys are checked in declaration order, and the first failure throws, so later keys are not
     * inspected. For example, a bundle missing both amount and srcNum reports only amount.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SolveRaLoginFragmentArgs {
      // Set before any read, so that any values the bundle unparcels resolve against the class
      // loader of this class.
      bundle.classLoader = SolveRaLoginFragmentArgs::class.java.classLoader
      val __destNum : String?
      if (bundle.containsKey("destNum")) {
        __destNum = bundle.getString("destNum")
        // A present key can still give null here: either the stored value was null, or it was not
        // a String, since getString returns null for a value of another type.
        if (__destNum == null) {
          throw IllegalArgumentException("Argument \"destNum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destNum\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      // Optional: a missing key and a stored null both end as null without throwing.
      val __channelId : String?
      if (bundle.containsKey("channelId")) {
        __channelId = bundle.getString("channelId")
      } else {
        __channelId = null
      }
      val __renew : Boolean
      // Only presence is checked, because getBoolean returns a primitive and there is no null to
      // reject, unlike the SavedStateHandle path.
      if (bundle.containsKey("renew")) {
        __renew = bundle.getBoolean("renew")
      } else {
        throw IllegalArgumentException("Required argument \"renew\" is missing and does not have an android:defaultValue")
      }
      val __srcNum : String?
      if (bundle.containsKey("srcNum")) {
        __srcNum = bundle.getString("srcNum")
        if (__srcNum == null) {
          throw IllegalArgumentException("Argument \"srcNum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"srcNum\" is missing and does not have an android:defaultValue")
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
      // Arguments follow constructor order, with channelId last after fromSimSwap.
      return SolveRaLoginFragmentArgs(__destNum, __amount, __offerId, __renew, __srcNum, __fromBundlePurchase, __fromSimSwap, __channelId)
    }

    /**
     * Applies the same required and optional rules as fromBundle. The difference is that each
     * Boolean is read as Boolean?, because the handle keeps boxed values, so a present key holding
     * null throws instead of defaulting.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SolveRaLoginFragmentArgs {
      val __destNum : String?
      if (savedStateHandle.contains("destNum")) {
        __destNum = savedStateHandle["destNum"]
        if (__destNum == null) {
          throw IllegalArgumentException("Argument \"destNum\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destNum\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        __offerId = savedStateHandle["offerId"]
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      // Optional as in fromBundle: absent or null both give null.
      val __channelId : String?
      if (savedStateHandle.contains("channelId")) {
        __channelId = savedStateHandle["channelId"]
      } else {
        __channelId = null
      }
      val __renew : Boolean?
      if (savedStateHandle.contains("renew")) {
        __renew = savedStateHandle["renew"]
        // A present key holding null fails here with a type-specific message, rather than being
        // read as false.
        if (__renew == null) {
          throw IllegalArgumentException("Argument \"renew\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renew\" is missing and does not have an android:defaultValue")
      }
      val __srcNum : String?
      if (savedStateHandle.contains("srcNum")) {
        __srcNum = savedStateHandle["srcNum"]
        if (__srcNum == null) {
          throw IllegalArgumentException("Argument \"srcNum\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"srcNum\" is missing and does not have an android:defaultValue")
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
      // Same positional order as the bundle path, with channelId last.
      return SolveRaLoginFragmentArgs(__destNum, __amount, __offerId, __renew, __srcNum, __fromBundlePurchase, __fromSimSwap, __channelId)
    }
  }
}
