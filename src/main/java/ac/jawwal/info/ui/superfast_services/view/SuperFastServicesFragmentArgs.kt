/*
 * Moves the one required FiberOffer argument of the super fast services screen between a typed
 * object and either a Bundle or a SavedStateHandle. The to-methods write it under the key
 * "fiberOffer", and the from-methods read that same key back, so the key must stay the same on
 * both sides. Writing checks FiberOffer's class at run time to choose Parcelable or Serializable
 * storage. Reading accepts either form and throws when the type is neither, or when the value is
 * missing or null, so a built instance always holds an offer.
 */
package ac.jawwal.info.ui.superfast_services.view

import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SuperFastServicesFragmentArgs(
  val fiberOffer: FiberOffer
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
    } else {
      // This is reached only when FiberOffer implements neither interface, and it is checked on
      // each call rather than when the object is built.
      throw UnsupportedOperationException(FiberOffer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.set("fiberOffer", this.fiberOffer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.set("fiberOffer", this.fiberOffer as Serializable)
    } else {
      throw UnsupportedOperationException(FiberOffer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SuperFastServicesFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild FiberOffer using this
      // app's classes.
      bundle.setClassLoader(SuperFastServicesFragmentArgs::class.java.classLoader)
      val __fiberOffer : FiberOffer?
      if (bundle.containsKey("fiberOffer")) {
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          // The untyped get followed by a cast reads the value back whether it was stored as
          // Parcelable or as Serializable.
          __fiberOffer = bundle.get("fiberOffer") as FiberOffer?
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // fiberOffer non-null.
        if (__fiberOffer == null) {
          throw IllegalArgumentException("Argument \"fiberOffer\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so every caller has to supply the offer.
        throw IllegalArgumentException("Required argument \"fiberOffer\" is missing and does not have an android:defaultValue")
      }
      return SuperFastServicesFragmentArgs(__fiberOffer)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuperFastServicesFragmentArgs {
      val __fiberOffer : FiberOffer?
      if (savedStateHandle.contains("fiberOffer")) {
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          // This reads the same key that toSavedStateHandle writes, so the two methods round-trip.
          __fiberOffer = savedStateHandle.get<FiberOffer?>("fiberOffer")
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fiberOffer == null) {
          throw IllegalArgumentException("Argument \"fiberOffer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fiberOffer\" is missing and does not have an android:defaultValue")
      }
      return SuperFastServicesFragmentArgs(__fiberOffer)
    }
  }
}
