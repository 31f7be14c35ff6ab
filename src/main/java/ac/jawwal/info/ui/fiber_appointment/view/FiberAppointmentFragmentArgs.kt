/*
 * Carries the arguments of the fiber appointment screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. The readers require isRescheduling, orderId,
 * fiberOffer, services and keepFixedLine and throw IllegalArgumentException when a key is absent
 * or a non-null value is null. Only orderDate may be missing, in which case it becomes null. The
 * fiberOffer value is stored as a Parcelable or a Serializable, depending on which interface
 * FiberOffer implements at runtime.
 */
package ac.jawwal.info.ui.fiber_appointment.view

import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * orderDate is the only optional field. It is placed last so that callers can omit it, even though
 * the readers decode it before fiberOffer.
 */
data class FiberAppointmentFragmentArgs(
    val isRescheduling : Boolean,
        val orderId : String,
        val fiberOffer: FiberOffer,
        val services : Array<FiberService>,
        val keepFixedLine : Boolean,
        val orderDate: String? = null
) : NavArgs {
    /**
     * Writes every field, including a null orderDate, so fromBundle later finds the key and
     * returns null rather than taking its absent-key branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRescheduling", isRescheduling)
        result.putString("orderId", this.orderId)
        result.putString("orderDate", this.orderDate)
        // Parcelable is checked before Serializable, so a FiberOffer implementing both is written
        // as Parcelable. If it implements neither, the call throws before any later field is
        // written.
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The compiler accepts Array<FiberService> here only because FiberService is a Parcelable
        // type. After unparceling, the array comes back as a plain Parcelable array, which
        // fromBundle has to handle.
        result.putParcelableArray("services", this.services)
        result.putBoolean("keepFixedLine", this.keepFixedLine)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isRescheduling", this.isRescheduling)
        result["orderId"] = this.orderId
        result["orderDate"] = this.orderDate
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.set("fiberOffer", this.fiberOffer as Serializable)
        } else {
            throw UnsupportedOperationException(FiberOffer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("services", this.services)
        result["keepFixedLine"] = this.keepFixedLine
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiberAppointmentFragmentArgs {
            // Sets the class loader before any read, so that Parcelable and Serializable classes
            // belonging to this app can be unmarshalled from the bundle.
            bundle.classLoader = FiberAppointmentFragmentArgs::class.java.classLoader
            val __isRescheduling : Boolean
            // getBoolean would silently return false for a missing key, so presence is checked
            // first and a missing flag fails instead of being read as false.
            if (bundle.containsKey("isRescheduling")) {
                __isRescheduling = bundle.getBoolean("isRescheduling")
            } else {
                throw IllegalArgumentException("Required argument \"isRescheduling\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // If the key is present but holds null, as toBundle writes for a null orderDate, the
            // result is null with no error, just as when the key is absent.
            val __orderDate : String?
            if (bundle.containsKey("orderDate")) {
                __orderDate = bundle.getString("orderDate")
            } else {
                __orderDate = null
            }
            val __fiberOffer : FiberOffer?
            if (bundle.containsKey("fiberOffer")) {
                // This is the same runtime interface check as the writers. The untyped bundle.get
                // value is cast to FiberOffer?, so a value of another type would throw
                // ClassCastException here.
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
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
                // Each element is cast and copied into a new Array<FiberService>, because the
                // returned array's runtime type is Parcelable[] and cannot be cast as a whole. For
                // example, two stored services give a two-element typed array. An empty array
                // passes the null check and yields an empty array.
                val servicesData = bundle.getParcelableArray("services")
                __services = servicesData?.map { it as FiberService }?.toTypedArray()
                if (__services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }

            val __keepFixedLine : Boolean
            if (bundle.containsKey("keepFixedLine")) {
                __keepFixedLine = bundle.getBoolean("keepFixedLine")
            } else {
                throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
            }

            return FiberAppointmentFragmentArgs(
                __isRescheduling,
                __orderId,
                __fiberOffer,
                __services,
                __keepFixedLine,
                __orderDate
            )
        }

        /**
         * Unlike fromBundle, this does not set a class loader, and it reads booleans as nullable
         * values. A key present with a null value therefore throws instead of defaulting.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiberAppointmentFragmentArgs {
            val __isRescheduling : Boolean?
            if (savedStateHandle.contains("isRescheduling")) {
                // SavedStateHandle get returns a nullable value, so a stored null for a
                // primitive-typed argument is rejected explicitly below.
                __isRescheduling = savedStateHandle["isRescheduling"]
                if (__isRescheduling == null) {
                    throw IllegalArgumentException("Argument \"isRescheduling\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isRescheduling\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __orderDate : String?
            if (savedStateHandle.contains("orderDate")) {
                // A present key holding null gives null, which matches what toSavedStateHandle
                // stores for a missing orderDate.
                __orderDate = savedStateHandle["orderDate"]
            } else {
                __orderDate = null
            }
            val __fiberOffer : FiberOffer?
            if (savedStateHandle.contains("fiberOffer")) {
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                    __fiberOffer = savedStateHandle["fiberOffer"]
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
                // The array is read as Parcelable elements and rebuilt element by element, as in
                // fromBundle. This produces an Array<FiberService> whatever the stored array's
                // element type. An element that is not a FiberService throws ClassCastException.
                val servicesData = savedStateHandle.get<Array<Parcelable>>("services")
                __services = servicesData?.map { it as FiberService }?.toTypedArray()

                if (__services == null) {
                    throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }
            val __keepFixedLine : Boolean?
            if (savedStateHandle.contains("keepFixedLine")) {
                __keepFixedLine = savedStateHandle["keepFixedLine"]
                if (__keepFixedLine == null) {
                    throw IllegalArgumentException("Argument \"keepFixedLine\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keepFixedLine\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, with orderDate last, even though they
            // were read in a different order.
            return FiberAppointmentFragmentArgs(
                __isRescheduling,
                __orderId,
                __fiberOffer,
                __services,
                __keepFixedLine,
                __orderDate
            )
        }
    }
}
