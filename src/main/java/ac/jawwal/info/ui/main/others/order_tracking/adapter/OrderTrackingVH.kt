/*
 * Fills one order row with the order's type, number, date and status text. It colours the status
 * and sets the container's flags from statusId. Canceled orders have their details hidden and
 * ignore taps; every other status stays clickable.
 */
package ac.jawwal.info.ui.main.others.order_tracking.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemPreviousOrderBinding
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTracking
import ac.jawwal.info.ui.main.others.order_tracking.model.OrderTrackingStatus
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class OrderTrackingVH(private val binding: ItemPreviousOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderTracking, onItemClick: (OrderTracking) -> Unit) {
        // A CLOSED status gets the theme primary colour, and every other status gets the pending
        // colour.
        val notSubmitted = item.statusId == OrderTrackingStatus.CLOSED.value
        binding.apply {
            orderName.text = item.orderType
            orderId.text = item.orderNo
            orderDate.text = item.date
            orderStatus.text = item.status
            orderStatus.setTextColor(
                ContextCompat.getColor(
                    orderStatus.context, if (notSubmitted) R.color.theme_primary_color else R.color.pending_color
                )
            )
            statusContainer.setOrderStatus(item.statusId)
            // Details are hidden for canceled orders only, which matches the click guard below.
            orderDetails.showOrHide(item.statusId != OrderTrackingStatus.CANCELED.value)
            root.setOnClickListener {
                if (item.statusId != OrderTrackingStatus.CANCELED.value)
                    onItemClick(item)
            }
        }
    }

    /**
     * Three states map onto two view flags: CLOSED sets activated only, CANCELED clears both, and
     * any other statusId sets selected only. Both flags are set in every branch, so a recycled row
     * never keeps the old state.
     */
    private fun ConstraintLayout.setOrderStatus(statusId: Int) {
        when (statusId) {
            OrderTrackingStatus.CLOSED.value -> {
                isActivated = true
                isSelected = false
            }

            OrderTrackingStatus.CANCELED.value -> {
                isActivated = false
                isSelected = false
            }

            else -> {
                isActivated = false
                isSelected = true
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): OrderTrackingVH {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ItemPreviousOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OrderTrackingVH(binding)
        }
    }
}
