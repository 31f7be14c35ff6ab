/*
 * Carries one orderId argument to and from a Bundle or a SavedStateHandle, always under the key
 * "orderId". When reading, a missing key gives the empty default, while a key that holds null
 * throws IllegalArgumentException.
 */
package ac.jawwal.info.ui.main.others.order_tracking.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * OrderTrackingVM reads "orderId" from its SavedStateHandle; an empty id opens the plain list.
 */
data class OrderTrackingFragmentArgs(
  val orderId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when orderId is empty, so fromBundle later finds it present and
    // reads the stored value.
    result.putString("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderTrackingFragmentArgs {
      // Set before any read so that parcelled values in this bundle can be unpacked with the app's
      // class loader.
      bundle.setClassLoader(OrderTrackingFragmentArgs::class.java.classLoader)
      val __orderId : String
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId") ?:
            throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
      } else {
        __orderId = ""
      }
      return OrderTrackingFragmentArgs(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderTrackingFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        __orderId = ""
      }
      return OrderTrackingFragmentArgs(__orderId)
    }
  }
}
