/*
 * Carries the three arguments of the fiber migration summary screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "fiberOffer", "services" and "keepFixedLine". The
 * to-methods write all three keys and the from-methods read the same keys back, so a key renamed
 * in one pair must change in the other. Every argument is required: a missing key or a null value
 * makes the readers throw IllegalArgumentException instead of falling back to a default.
 */
package ac.jawwal.info.ui.fiber_migration_summary.view

import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FiberMigrationSummaryFragmentArgs(
    val fiberOffer: FiberOffer,
    val services: Array<FiberService>,
    val keepFixedLine: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The put method is chosen by checking at run time, through reflection, which interface
        // FiberOffer's class implements. Parcelable wins when both apply, and a class with neither
        // makes the call throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The services array is stored as a Parcelable array, so FiberService has to implement
        // Parcelable for this call to accept it.
        result.putParcelableArray("services", this.services)
        result.putBoolean("keepFixedLine", this.keepFixedLine)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same keys and the same
     * Parcelable-then-Serializable choice for the offer.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("fiberOffer", this.fiberOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("services", this.services)
        result.set("keepFixedLine", this.keepFixedLine)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiberMigrationSummaryFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the app's own offer
            // and service classes can be found when the stored values are rebuilt.
            bundle.classLoader = FiberMigrationSummaryFragmentArgs::class.java.classLoader
            val __fiberOffer : FiberOffer?
            if (bundle.containsKey("fiberOffer")) {
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                    // get returns the stored value untyped, so the offer is cast back whichever
                    // way it was stored; a stored null passes this nullable cast and is rejected
                    // just below.
                    __fiberOffer = bundle.get("fiberOffer") as FiberOffer?
                } else {
                    throw UnsupportedOperationException(FiberOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fiberOffer == null) {
                    throw IllegalArgumentException("Argument \"fiberOffer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fiberOffer\" is missing and does not have an android:defaultValue")
            }
            val __services : Array<FiberService>?
            if (bundle.containsKey("services")) {
                // The array comes back with Parcelable elements, and Kotlin arrays are invariant,
                // so a new Array<FiberService> is filled by casting each element; any element that
                // is not a FiberService throws ClassCastException.
                val __array = bundle.getParcelableArray("services")
                __services = if (__array != null) {
                    Array<FiberService>(__array.size) {
                    __array[it] as FiberService }
                } else {
                    null
                }
                if (__services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }
            val __keepFixedLine : Boolean
            if (bundle.containsKey("keepFixedLine")) {
                // getBoolean returns a primitive, so unlike the SavedStateHandle path no null
                // check is needed once the key is present.
                __keepFixedLine = bundle.getBoolean("keepFixedLine")
            } else {
                throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means all three values were found and are non-null, so the smart-cast
            // locals can build the args directly.
            return FiberMigrationSummaryFragmentArgs(__fiberOffer, __services, __keepFixedLine)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FiberMigrationSummaryFragmentArgs {
            val __fiberOffer : FiberOffer?
            if (savedStateHandle.contains("fiberOffer")) {
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
                        Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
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
            val __services : Array<FiberService>?
            if (savedStateHandle.contains("services")) {
                // The handle gives back the array stored by toSavedStateHandle, and each element
                // is cast into a fresh Array<FiberService> as in fromBundle.
                val __array = savedStateHandle.get<Array<Parcelable>>("services")
                __services = if (__array != null) {
                    Array<FiberService>(__array.size) {
                    __array[it] as FiberService }
                } else {
                    null
                }
                if (__services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }
            val __keepFixedLine : Boolean?
            if (savedStateHandle.contains("keepFixedLine")) {
                __keepFixedLine = savedStateHandle.get<Boolean>("keepFixedLine")
                // get can return null for the boxed Boolean even when the key exists, so a stored
                // null is rejected here.
                if (__keepFixedLine == null) {
                    throw IllegalArgumentException("Argument \"keepFixedLine\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
            }
            return FiberMigrationSummaryFragmentArgs(__fiberOffer, __services, __keepFixedLine)
        }
    }
}
