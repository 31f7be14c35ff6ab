/*
 * Builds the navigation action to the superfast services destination. The chosen `FiberOffer`
 * travels in the argument bundle under the key `fiberOffer`.
 */
package ac.jawwal.info.ui.superfast_internet.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class SuperFastInternetFragmentDirections private constructor() {
  companion object {
    fun superfastServices(fiberOffer: FiberOffer): NavDirections =
        SuperfastServices(fiberOffer)
  }

  private data class SuperfastServices(
    val fiberOffer: FiberOffer
  ) : NavDirections {
    override val actionId: Int = R.id.superfast_services

    override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is checked before Serializable. If `FiberOffer` implements neither, the
          // exception is thrown when `arguments` is read during navigation, not when the action is
          // created.
          if (Parcelable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putParcelable("fiberOffer", this.fiberOffer as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(FiberOffer::class.java)) {
            result.putSerializable("fiberOffer", this.fiberOffer as Serializable)
          } else {
            throw UnsupportedOperationException(FiberOffer::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }
}
