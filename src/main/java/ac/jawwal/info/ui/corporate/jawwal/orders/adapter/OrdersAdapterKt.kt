package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object  : DiffUtil.ItemCallback<Order>() {

    // Orders are matched by orderId. A change in any other field then triggers a rebind through
    // equals.
    override fun areItemsTheSame(oldAd: Order, newAd: Order): Boolean {
        return oldAd.orderId == newAd.orderId
    }

    override fun areContentsTheSame(oldAd: Order, newAd: Order): Boolean {
        return oldAd == newAd
    }

}
