/*
 * Holds the two required navigation arguments of the summary screen, a fiber offer and an array of
 * fiber services, and converts them to and from a Bundle or a SavedStateHandle. Both writers store
 * them under the keys "superfastOffer" and "services", and both readers look up those same keys,
 * so the key strings must stay in step across all four methods. The offer is stored as Parcelable
 * when FiberOffer implements it, otherwise as Serializable, and the services always go in as a
 * Parcelable array. Readers reject a missing key or a null value with IllegalArgumentException
 * instead of falling back to a default.
 */
package ac.jawwal.info.ui.superfast_internet_summery.view

import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null; the generated equals and hashCode compare the services array by
 * reference, not by content.
 */
data class SuperFastInternetSummaryFragmentArgs(
    val superfastOffer: FiberOffer,
    val services: Array<FiberService>
) : NavArgs {
    /**
     * The interface check runs Parcelable first, so a FiberOffer implementing both interfaces is
     * parcelled rather than serialized.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putParcelable("superfastOffer", this.superfastOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putSerializable("superfastOffer", this.superfastOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Passing this array to putParcelableArray only compiles because FiberService is
        // Parcelable.
        result.putParcelableArray("services", this.services)
        return result
    }

    /**
     * Follows toBundle with the same keys and the same Parcelable-before-Serializable choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("superfastOffer", this.superfastOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("superfastOffer", this.superfastOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("services", this.services)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperFastInternetSummaryFragmentArgs {
            // Lets the bundle unmarshal the app's own Parcelable classes, which the default class
            // loader may not find.
            bundle.classLoader = SuperFastInternetSummaryFragmentArgs::class.java.classLoader
            val _superfastOffer: FiberOffer?
            if (bundle.containsKey("superfastOffer")) {
                if (!Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) && !Serializable::class.java.isAssignableFrom(
                        FiberOffer::class.java)) {
                    throw UnsupportedOperationException(FiberOffer::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A plain get returns the value whether it was put as Parcelable or Serializable;
                // a value of another type fails this cast with ClassCastException.
                _superfastOffer = bundle.get("superfastOffer") as FiberOffer?
                if (_superfastOffer == null) {
                    throw IllegalArgumentException("Argument \"superfastOffer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"superfastOffer\" is missing and does not have an android:defaultValue")
            }

            val _services: Array<FiberService>?
            if (bundle.containsKey("services")) {
                // The bundle hands back a Parcelable[], not a FiberService[], so each element is
                // cast and a new typed array is built; any element of another type throws
                // ClassCastException.
                _services = bundle.getParcelableArray("services")?.map { it as FiberService }?.toTypedArray()
                if (_services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }

            return SuperFastInternetSummaryFragmentArgs(_superfastOffer, _services)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuperFastInternetSummaryFragmentArgs {
            // Same checks and messages as fromBundle, without the class loader step.
            val _superfastOffer: FiberOffer?
            if (savedStateHandle.contains("superfastOffer")) {
                if (!Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) && !Serializable::class.java.isAssignableFrom(
                        FiberOffer::class.java)) {
                    throw UnsupportedOperationException(FiberOffer::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                _superfastOffer = savedStateHandle.get<FiberOffer>("superfastOffer")
                if (_superfastOffer == null) {
                    throw IllegalArgumentException("Argument \"superfastOffer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"superfastOffer\" is missing and does not have an android:defaultValue")
            }

            val _services: Array<FiberService>?
            if (savedStateHandle.contains("services")) {
                // Reading as Array<Parcelable> and casting element by element accepts both the
                // FiberService array put by toSavedStateHandle and a plain Parcelable array.
                _services = savedStateHandle.get<Array<Parcelable>>("services")?.map { it as FiberService }?.toTypedArray()
                if (_services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }

            return SuperFastInternetSummaryFragmentArgs(_superfastOffer, _services)
        }
    }
}
