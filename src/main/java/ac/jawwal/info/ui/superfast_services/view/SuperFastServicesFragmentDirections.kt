/*
 * Builds the navigation action from the super fast services screen to R.id.super_fast_summary,
 * carrying the chosen offer and the selected services. Callers reach the private SuperFastSummary
 * only through superFastSummary, which returns it typed as NavDirections. The arguments Bundle is
 * rebuilt on every read, under the keys "superfastOffer" and "services", and the destination must
 * read those same names.
 */
package ac.jawwal.info.ui.superfast_services.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SuperFastServicesFragmentDirections private constructor() {
  /**
   * Because services is an Array, the data-class equals compares it by reference, not by its
   * contents.
   */
  private data class SuperFastSummary(
    val superfastOffer: FiberOffer,
    val services: Array<FiberService>
  ) : NavDirections {
    override val actionId: Int = R.id.super_fast_summary

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority when FiberOffer implements both interfaces. Otherwise
        // Serializable is used, and if neither applies the getter throws.
        if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putParcelable("superfastOffer", this.superfastOffer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
          result.putSerializable("superfastOffer", this.superfastOffer as Serializable)
        } else {
          throw UnsupportedOperationException(FiberOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing Array<FiberService> to putParcelableArray only type-checks because FiberService
        // is Parcelable.
        result.putParcelableArray("services", this.services)
        return result
      }
  }

  companion object {
    fun superFastSummary(
      superfastOffer: FiberOffer,
      services: Array<FiberService>
    ): NavDirections = SuperFastSummary(superfastOffer, services)
  }
}
