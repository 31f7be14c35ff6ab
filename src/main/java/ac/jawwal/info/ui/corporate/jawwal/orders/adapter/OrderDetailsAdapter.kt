/*
 * Pages order-number rows into OrderDetailsVH items. The service type and the listener are read
 * each time a row binds, so set them before rows bind. Taps on SimSwap rows send the order
 * number's id to the listener.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderDetailsListener
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

class OrderDetailsAdapter(private val callback: GenericClick<OrderNumber>?) :
    PagingDataAdapter<OrderNumber, OrderDetailsVH>(ORDER_DETAILS_DIFF_CALLBACK) {

    private var listener: OrderDetailsListener? = null
    private var serviceType: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsVH {
        return OrderDetailsVH.from(parent)
    }

    override fun onBindViewHolder(holder: OrderDetailsVH, position: Int) {
        val item = getItem(position)
        // A null item, such as a paging placeholder, skips bind but still gets the click listener
        // below.
        if (item != null) {
            holder.bind(item, callback, serviceType)
        }

        val orderNumber = getItem(position)
        // This is set after bind, so it replaces the listener that bind put on the same root view.
        // A null serviceType compares false, so no tap reaches the listener.
        holder.itemView.setOnClickListener {
            if (serviceType.equals("SimSwap") && orderNumber != null) {
                listener?.viewQRClicked(orderNumber.id)
            }
        }
    }

    fun setClickListener(listener: OrderDetailsListener) {
        this.listener = listener
    }

    fun setServiceType(serviceType: String?) {
        this.serviceType = serviceType
    }
}
