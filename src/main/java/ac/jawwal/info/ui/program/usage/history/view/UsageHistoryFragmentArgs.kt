/*
 * Carries the single required UsageBundle argument for the usage history screen. It converts
 * between this typed form and a Bundle or a SavedStateHandle, storing the value under the key
 * "usageBundle". The to* methods write that key and the from* methods read it back. The from*
 * methods throw when the key is absent or holds null.
 */
package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.ui.program.usage.index.model.UsageBundle

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class UsageHistoryFragmentArgs(
  val usageBundle: UsageBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UsageBundle::class.java)) {
      result.putParcelable("usageBundle", this.usageBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UsageBundle::class.java)) {
      result.putSerializable("usageBundle", this.usageBundle as Serializable)
    } else {
      throw UnsupportedOperationException(UsageBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UsageBundle::class.java)) {
      result.set("usageBundle", this.usageBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UsageBundle::class.java)) {
      result.set("usageBundle", this.usageBundle as Serializable)
    } else {
      throw UnsupportedOperationException(UsageBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UsageHistoryFragmentArgs {
      // Sets the class loader before reading, so that the Bundle can rebuild UsageBundle from its
      // parcelled form.
      bundle.classLoader = UsageHistoryFragmentArgs::class.java.classLoader
      val __usageBundle : UsageBundle?
      if (bundle.containsKey("usageBundle")) {
        if (Parcelable::class.java.isAssignableFrom(UsageBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(UsageBundle::class.java)) {
          // The unchecked cast turns a stored value of another type into a ClassCastException. A
          // missing value turns into null, which the check below rejects.
          __usageBundle = bundle.get("usageBundle") as UsageBundle?
        } else {
          throw UnsupportedOperationException(UsageBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but set to null is treated as an error, just like a key that is
        // absent, because the argument is non-nullable.
        if (__usageBundle == null) {
          throw IllegalArgumentException("Argument \"usageBundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"usageBundle\" is missing and does not have an android:defaultValue")
      }
      return UsageHistoryFragmentArgs(__usageBundle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UsageHistoryFragmentArgs {
      val __usageBundle : UsageBundle?
      if (savedStateHandle.contains("usageBundle")) {
        if (Parcelable::class.java.isAssignableFrom(UsageBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(UsageBundle::class.java)) {
          // Reads the value through the handle's generic getter, which is typed by the declared
          // UsageBundle? variable. There is no class loader step, unlike fromBundle.
          __usageBundle = savedStateHandle["usageBundle"]
        } else {
          throw UnsupportedOperationException(UsageBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__usageBundle == null) {
          throw IllegalArgumentException("Argument \"usageBundle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"usageBundle\" is missing and does not have an android:defaultValue")
      }
      return UsageHistoryFragmentArgs(__usageBundle)
    }
  }
}
