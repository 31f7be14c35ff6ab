/*
 * Converts the two arguments of the fiber services screen, a FiberOffer and a keepFixedLine flag,
 * between this typed data class and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the values under the keys "fiberOffer" and "keepFixedLine", and
 * fromBundle and fromSavedStateHandle read those same keys back, so the keys must stay identical
 * across all four methods. Both arguments are required: a missing key or a null value throws
 * IllegalArgumentException instead of falling back to a default.
 */
package ac.jawwal.info.ui.fiber_services.view

import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FiberServicesFragmentArgs(
  val fiberOffer: FiberOffer,
  val keepFixedLine: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so an offer class that implements both is stored
    // as Parcelable; one that implements neither makes the conversion throw.
    if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
      result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
    } else {
      throw UnsupportedOperationException(FiberOffer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("keepFixedLine", this.keepFixedLine)
    return result
  }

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
    result.set("keepFixedLine", this.keepFixedLine)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): FiberServicesFragmentArgs {
      // The bundle gets this class's loader so that it can unmarshal the app's FiberOffer class
      // when the value is read.
      bundle.setClassLoader(FiberServicesFragmentArgs::class.java.classLoader)
      val __fiberOffer : FiberOffer?
      if (bundle.containsKey("fiberOffer")) {
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          // A single cast covers both storage forms, because get returns the stored object whether
          // it was written as Parcelable or as Serializable.
          __fiberOffer = bundle.get("fiberOffer") as FiberOffer?
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null FiberOffer.
        if (__fiberOffer == null) {
          throw IllegalArgumentException("Argument \"fiberOffer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fiberOffer\" is missing and does not have an android:defaultValue")
      }
      val __keepFixedLine : Boolean
      if (bundle.containsKey("keepFixedLine")) {
        // getBoolean returns false for an absent key, so the containsKey check above is what turns
        // a missing flag into an error instead of a silent false.
        __keepFixedLine = bundle.getBoolean("keepFixedLine")
      } else {
        throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
      }
      return FiberServicesFragmentArgs(__fiberOffer, __keepFixedLine)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiberServicesFragmentArgs {
      val __fiberOffer : FiberOffer?
      if (savedStateHandle.contains("fiberOffer")) {
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
            Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          // Reads the same key that toSavedStateHandle writes, so a handle built by that method
          // round-trips to an equal instance.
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
      val __keepFixedLine : Boolean?
      if (savedStateHandle.contains("keepFixedLine")) {
        __keepFixedLine = savedStateHandle["keepFixedLine"]
        // Unlike a Bundle, a SavedStateHandle can hold a null under the key, so the nullable
        // Boolean must be checked before it is passed to the constructor.
        if (__keepFixedLine == null) {
          throw IllegalArgumentException("Argument \"keepFixedLine\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
      }
      return FiberServicesFragmentArgs(__fiberOffer, __keepFixedLine)
    }
  }
}
