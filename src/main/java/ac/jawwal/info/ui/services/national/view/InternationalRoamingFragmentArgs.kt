/*
 * Carries the optional destMsisdn navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "destMsisdn".
 */
package ac.jawwal.info.ui.services.national.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InternationalRoamingFragmentArgs(
  val destMsisdn: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Written even when null, so the key is always present in the bundle.
    result.putString("destMsisdn", this.destMsisdn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("destMsisdn", this.destMsisdn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InternationalRoamingFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = InternationalRoamingFragmentArgs::class.java.classLoader
      val __destMsisdn : String?
      if (bundle.containsKey("destMsisdn")) {
        __destMsisdn = bundle.getString("destMsisdn")
      } else {
        __destMsisdn = null
      }
      return InternationalRoamingFragmentArgs(
          destMsisdn = __destMsisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InternationalRoamingFragmentArgs {
      val __destMsisdn : String?
      if (savedStateHandle.contains("destMsisdn")) {
        __destMsisdn = savedStateHandle["destMsisdn"]
      } else {
        __destMsisdn = null
      }
      return InternationalRoamingFragmentArgs(
          destMsisdn = __destMsisdn)
    }
  }
}
