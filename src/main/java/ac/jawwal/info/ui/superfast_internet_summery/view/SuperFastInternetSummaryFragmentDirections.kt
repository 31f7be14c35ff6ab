/*
 * Builds the navigation action from the summary screen to the fiber migration summary, packing the
 * offer, the chosen services and the keep-fixed-line flag into a Bundle under "fiberOffer",
 * "services" and "keepFixedLine".
 */
package ac.jawwal.info.ui.superfast_internet_summery.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SuperFastInternetSummaryFragmentDirections private constructor() {
    companion object {
        fun fiberMigrationSummary(fiberOffer: FiberOffer, services: Array<FiberService>, keepFixedLine: Boolean): NavDirections {
            return FiberMigrationSummary(fiberOffer, services, keepFixedLine)
        }
    }


    private data class FiberMigrationSummary(val fiberOffer: FiberOffer, val services: Array<FiberService>, val keepFixedLine: Boolean) : NavDirections {
        override val actionId: Int = R.id.fiber_migration_summary

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first and Serializable is the fallback; a FiberOffer
                // implementing neither throws when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                    result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
                        throw UnsupportedOperationException(FiberOffer::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
                }

                result.putParcelableArray("services", this.services)
                result.putBoolean("keepFixedLine", this.keepFixedLine)
                return result
            }
    }
}
