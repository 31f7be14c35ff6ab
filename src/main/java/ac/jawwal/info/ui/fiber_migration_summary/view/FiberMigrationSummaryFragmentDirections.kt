/*
 * Builds the navigation action that opens appointment booking and packs the order details into a
 * Bundle for the destination to read by key. Callers go through the companion factory, which
 * returns the private data class as plain NavDirections; its arguments getter builds a fresh
 * Bundle on every read.
 */
package ac.jawwal.info.ui.fiber_migration_summary.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class FiberMigrationSummaryFragmentDirections private constructor() {

    private data class ActionToAppointmentBooking(
        val isRescheduling: Boolean,
        val orderId: String,
        val fiberOffer: FiberOffer,
        val services: Array<FiberService>,
        val keepFixedLine: Boolean,
        val orderDate: String? = null
    ) : NavDirections {
        /**
         * The navigation controller uses this resource ID to find the matching action in the
         * graph.
         */
        override val actionId = R.id.actionToAppointmentBooking
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isRescheduling", isRescheduling)
                putString("orderId", orderId)
                // A null orderDate, the default when the caller omits it, is still stored under
                // its key.
                putString("orderDate", orderDate)
                // The check uses the declared class, so every instance takes the same branch;
                // Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                    putParcelable("fiberOffer", fiberOffer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                    putSerializable("fiberOffer", fiberOffer as Serializable)
                } else {
                    // This fails when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(FiberOffer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putParcelableArray("services", services)
                putBoolean("keepFixedLine", keepFixedLine)
            }
    }

    companion object {
        fun actionToAppointmentBooking(
            isRescheduling: Boolean,
            orderId: String,
            fiberOffer: FiberOffer,
            services: Array<FiberService>,
            keepFixedLine: Boolean,
            orderDate: String? = null
        ): NavDirections = ActionToAppointmentBooking(isRescheduling, orderId, fiberOffer, services, keepFixedLine, orderDate)
    }
}
