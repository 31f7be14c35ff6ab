/*
 * Carries the one required IctOrder argument of the order details screen, converting it to and
 * from a Bundle or a SavedStateHandle under the key "order". Writing stores it as Parcelable if
 * IctOrder implements Parcelable, else as Serializable, and throws otherwise. Reading requires the
 * key to be present with a non-null value and throws IllegalArgumentException if not. The key
 * string must match in all four methods.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.view

import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IctOrderDetailsFragmentArgs(
  val order: IctOrder
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every call takes the same branch, and
    // Parcelable is chosen when IctOrder implements both.
    if (Parcelable::class.java.isAssignableFrom(IctOrder::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IctOrder::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(IctOrder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IctOrder::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IctOrder::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(IctOrder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IctOrderDetailsFragmentArgs {
      // Sets the class loader so the stored IctOrder can be rebuilt when the bundle is
      // unparcelled.
      bundle.setClassLoader(IctOrderDetailsFragmentArgs::class.java.classLoader)
      val __order : IctOrder?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(IctOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(IctOrder::class.java)) {
          // The untyped get plus a cast reads the value back whether it was stored as Parcelable
          // or as Serializable.
          __order = bundle.get("order") as IctOrder?
        } else {
          throw UnsupportedOperationException(IctOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, with its own
        // message.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return IctOrderDetailsFragmentArgs(__order)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        IctOrderDetailsFragmentArgs {
      val __order : IctOrder?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(IctOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(IctOrder::class.java)) {
          // The typed get casts the stored value, after which the same null check as fromBundle
          // applies.
          __order = savedStateHandle.get<IctOrder?>("order")
        } else {
          throw UnsupportedOperationException(IctOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return IctOrderDetailsFragmentArgs(__order)
    }
  }
}
