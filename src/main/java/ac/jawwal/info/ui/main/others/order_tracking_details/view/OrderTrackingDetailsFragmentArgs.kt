/*
 * Carries the two optional navigation arguments of the order tracking details screen and converts
 * them to and from a Bundle or a SavedStateHandle. The arguments are an OrderTracking object under
 * the key "order" and an id string under "orderId". The to-methods write both keys and the
 * companion's from-methods read them back, so each key string must match on both sides. A key that
 * is absent on reading yields null, so either argument may be left out.
 */
package ac.jawwal.info.ui.main.others.order_tracking_details.view

import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class OrderTrackingDetailsFragmentArgs(
    val order: OrderTracking? = null,
    val orderId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is picked at run time from OrderTracking's type: Parcelable is tried first,
        // then Serializable, and if it is neither, no "order" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(OrderTracking::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderTracking::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        // orderId is written even when it is null, so this key is always present in the result.
        result.putString("orderId", this.orderId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderTracking::class.java)) {
            result.set("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderTracking::class.java)) {
            result.set("order", this.order as Serializable?)
        }
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderTrackingDetailsFragmentArgs {
            // Setting the class loader lets the bundle find the OrderTracking class when it
            // unparcels the stored object.
            bundle.classLoader = OrderTrackingDetailsFragmentArgs::class.java.classLoader
            val __order : OrderTracking?
            if (bundle.containsKey("order")) {
                // The type check runs only when the key exists, so a bundle without "order" never
                // throws. A bundle with that key throws UnsupportedOperationException if
                // OrderTracking is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(OrderTracking::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderTracking::class.java)) {
                    __order = bundle.get("order") as OrderTracking?
                } else {
                    throw UnsupportedOperationException(OrderTracking::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return OrderTrackingDetailsFragmentArgs(__order, __orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderTrackingDetailsFragmentArgs {
            // Reads the same keys with the same null and exception rules as fromBundle, without
            // setting a class loader.
            val __order : OrderTracking?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderTracking::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderTracking::class.java)) {
                    __order = savedStateHandle.get<OrderTracking?>("order")
                } else {
                    throw UnsupportedOperationException(OrderTracking::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle.get<String?>("orderId")
            } else {
                __orderId = null
            }
            return OrderTrackingDetailsFragmentArgs(__order, __orderId)
        }
    }
}
