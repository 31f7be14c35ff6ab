/*
 * Holds one required Speed value and moves it into and out of a Bundle or a SavedStateHandle under
 * the key "speed". Writing decides at runtime whether Speed is Parcelable or Serializable and
 * stores it that way, throwing UnsupportedOperationException if it is neither. Reading repeats
 * that check and also throws IllegalArgumentException when the key is missing or holds null.
 * toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle, because each
 * pair uses the same key.
 */
package ac.jawwal.info.ui.speed_upgrade_summary.view

import ac.jawwal.info.ui.speed_upgrade.model.Speed
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SpeedUpgradeSummaryFragmentArgs(
    val speed: Speed
) : NavArgs {
    /**
     * The suppression covers the casts below, since the runtime checks guard each cast: only the
     * branch matching an interface Speed actually implements is reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Speed that implements both is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Speed::class.java)) {
            result.putParcelable("speed", this.speed as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Speed::class.java)) {
            result.putSerializable("speed", this.speed as Serializable)
        } else {
            throw UnsupportedOperationException(Speed::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branching mirrors toBundle, so a Speed that implements both interfaces is again
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Speed::class.java)) {
            result.set("speed", this.speed as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Speed::class.java)) {
            result.set("speed", this.speed as Serializable)
        } else {
            throw UnsupportedOperationException(Speed::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeedUpgradeSummaryFragmentArgs {
            // Setting the class loader lets the Bundle find the Speed class when it unparcels the
            // stored value.
            bundle.classLoader = SpeedUpgradeSummaryFragmentArgs::class.java.classLoader
            val __speed : Speed?
            if (bundle.containsKey("speed")) {
                if (Parcelable::class.java.isAssignableFrom(Speed::class.java) ||
                    Serializable::class.java.isAssignableFrom(Speed::class.java)) {
                    __speed = bundle.get("speed") as Speed?
                } else {
                    throw UnsupportedOperationException(Speed::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is still rejected, because the
                // constructor requires a non-null Speed.
                if (__speed == null) {
                    throw IllegalArgumentException("Argument \"speed\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"speed\" is missing and does not have an android:defaultValue")
            }
            return SpeedUpgradeSummaryFragmentArgs(__speed)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedUpgradeSummaryFragmentArgs {
            val __speed : Speed?
            if (savedStateHandle.contains("speed")) {
                if (Parcelable::class.java.isAssignableFrom(Speed::class.java) ||
                    Serializable::class.java.isAssignableFrom(Speed::class.java)) {
                    __speed = savedStateHandle["speed"]
                } else {
                    throw UnsupportedOperationException(Speed::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__speed == null) {
                    throw IllegalArgumentException("Argument \"speed\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"speed\" is missing and does not have an android:defaultValue")
            }
            return SpeedUpgradeSummaryFragmentArgs(__speed)
        }
    }
}
