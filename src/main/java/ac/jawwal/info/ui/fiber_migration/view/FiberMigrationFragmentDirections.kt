/*
 * Builds the navigation action to the fiber_services destination, carrying the chosen offer and
 * whether to keep the fixed line. The outer class cannot be constructed, so fiberServices is the
 * only entry point. The arguments bundle is rebuilt each time it is read.
 */
package ac.jawwal.info.ui.fiber_migration.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class FiberMigrationFragmentDirections private constructor() {
  private data class FiberServices(
    val fiberOffer: FiberOffer,
    val keepFixedLine: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.fiber_services

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage kind is picked by reflection: Parcelable first, then Serializable. A type
        // that is neither throws when the arguments are read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination must look up the values under the keys "fiberOffer" and "keepFixedLine".
        result.putBoolean("keepFixedLine", this.keepFixedLine)
        return result
      }
  }

  companion object {
    public fun fiberServices(fiberOffer: FiberOffer, keepFixedLine: Boolean): NavDirections =
        FiberServices(fiberOffer, keepFixedLine)
  }
}
