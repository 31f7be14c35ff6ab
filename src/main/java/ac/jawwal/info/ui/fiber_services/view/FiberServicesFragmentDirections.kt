/*
 * Builds the navigation action that leads from the fiber services screen to the migration summary,
 * carrying the chosen offer, the selected services and the keepFixedLine flag. Callers get it only
 * through the companion factory, because the action class is private and the outer class cannot be
 * instantiated. The arguments Bundle is rebuilt on every read, using the same offer keys that
 * FiberServicesFragmentArgs uses.
 */
package ac.jawwal.info.ui.fiber_services.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class FiberServicesFragmentDirections private constructor() {
  private data class FiberMigrationSummary(
    val fiberOffer: FiberOffer,
    val services: Array<FiberService>,
    val keepFixedLine: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.fiber_migration_summary

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array cast works at runtime only when FiberService implements Parcelable; otherwise
        // reading arguments throws ClassCastException.
        result.putParcelableArray("services", this.services as Array<Parcelable>)
        result.putBoolean("keepFixedLine", this.keepFixedLine)
        return result
      }
  }

  public companion object {
    /**
     * The factory returns the NavDirections interface, so the destination's action id and Bundle
     * layout stay hidden behind it.
     */
    public fun fiberMigrationSummary(
      fiberOffer: FiberOffer,
      services: Array<FiberService>,
      keepFixedLine: Boolean
    ): NavDirections = FiberMigrationSummary(fiberOffer, services, keepFixedLine)
  }
}
