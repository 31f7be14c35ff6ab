/*
 * Carries the one required account number for the customer network screen and turns it into, or
 * reads it from, a Bundle or a SavedStateHandle under the key selectedAccountNo. Both readers
 * throw IllegalArgumentException when the key is missing or its value is null, so every built
 * instance holds a non-null string.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomerNetworkFragmentArgs(
  val selectedAccountNo: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedAccountNo", this.selectedAccountNo)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedAccountNo", this.selectedAccountNo)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomerNetworkFragmentArgs {
      // Sets the class loader before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(CustomerNetworkFragmentArgs::class.java.classLoader)
      val __selectedAccountNo : String?
      if (bundle.containsKey("selectedAccountNo")) {
        __selectedAccountNo = bundle.getString("selectedAccountNo")
        // A key that is present but holds null is refused too, because the property is non-null.
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      return CustomerNetworkFragmentArgs(__selectedAccountNo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomerNetworkFragmentArgs {
      val __selectedAccountNo : String?
      if (savedStateHandle.contains("selectedAccountNo")) {
        __selectedAccountNo = savedStateHandle["selectedAccountNo"]
        if (__selectedAccountNo == null) {
          throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
      }
      return CustomerNetworkFragmentArgs(__selectedAccountNo)
    }
  }
}
