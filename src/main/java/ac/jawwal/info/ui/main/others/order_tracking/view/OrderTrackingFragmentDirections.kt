/*
 * Builds the navigation action to the order tracking details screen, packing an optional order and
 * order id into its arguments.
 */
package ac.jawwal.info.ui.main.others.order_tracking.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OrderTrackingFragmentDirections private constructor() {
  private data class OrderTrackingDetails(
    val order: OrderTracking? = null,
    val orderId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.order_tracking_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order goes in as a Parcelable if OrderTracking implements Parcelable, otherwise as a
        // Serializable. If it is neither, no order key is written. A null order is still written
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(OrderTracking::class.java)) {
          result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderTracking::class.java)) {
          result.putSerializable("order", this.order as Serializable?)
        }
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun orderTrackingDetails(order: OrderTracking? = null, orderId: String? = null): NavDirections =
        OrderTrackingDetails(order, orderId)
  }
}
