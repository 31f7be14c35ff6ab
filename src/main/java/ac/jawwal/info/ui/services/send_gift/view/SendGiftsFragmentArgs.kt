/*
 * Holds the one required string argument for the gift-sending screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "msisdn". Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so the value must be put before it is read back.
 */
package ac.jawwal.info.ui.services.send_gift.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SendGiftsFragmentArgs(
  val msisdn: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("msisdn", this.msisdn)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("msisdn", this.msisdn)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendGiftsFragmentArgs {
      // The bundle is given this class's loader before any value is read from it.
      bundle.setClassLoader(SendGiftsFragmentArgs::class.java.classLoader)
      val __msisdn : String?
      if (bundle.containsKey("msisdn")) {
        __msisdn = bundle.getString("msisdn")
        // A key can be present with a null value, so containsKey alone is not enough; such a null
        // is rejected here instead of reaching the non-null field.
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return SendGiftsFragmentArgs(__msisdn)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendGiftsFragmentArgs {
      val __msisdn : String?
      if (savedStateHandle.contains("msisdn")) {
        // The stored value is read back as String?, so a non-null value of another type would not
        // pass this read.
        __msisdn = savedStateHandle["msisdn"]
        if (__msisdn == null) {
          throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
      }
      return SendGiftsFragmentArgs(__msisdn)
    }
  }
}
