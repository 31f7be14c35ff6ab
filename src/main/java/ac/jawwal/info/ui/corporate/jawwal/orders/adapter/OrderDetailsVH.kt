/*
 * Draws one order-number row. The companion inflates the row layout with the parent's context.
 * bind fills in the formatted msisdn, the status title and colours, and the QR and details
 * controls, using the service type that the adapter passes on every bind. Row taps go to the
 * callback, but OrderDetailsAdapter sets its own listener on the same root after bind.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemOrderDetalisBinding
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.GeneralUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class OrderDetailsVH(
    val binding: ItemOrderDetalisBinding,
    val context: Context,
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): OrderDetailsVH {
            val binding = ItemOrderDetalisBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderDetailsVH(binding, parent.context)
        }
    }

    fun bind(item: OrderNumber, callback: GenericClick<OrderNumber>?, serviceType: String?) {
        binding.apply {
            // QR and details show only for a SimSwap service on an eSIM whose status is 0. A null
            // serviceType compares false, which hides them.
            if (serviceType.equals("SimSwap") && item.isEsim && item.status == 0) {
                viewQr.visibility = View.VISIBLE
                details.visibility = View.VISIBLE
                root.isClickable = true
            } else {
                viewQr.visibility = View.GONE
                details.visibility = View.GONE
                root.isClickable = false
            }

            msisdn.text = GeneralUtils.serverToDisplayMsisdn(item.msisdn)
            status.text = context.getString(item.statusResTitle)
            // Negative statuses use the secondary tint for both the text and the dot, and zero or
            // above use the disable colour. For example, status -1 gives the tint and status 0
            // gives the disable colour.
            status.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.status < 0) R.color.corp_tint_secondary
                    else R.color.corp_disable_color
                )
            )
            dot.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (item.status >= 0) R.color.corp_disable_color
                    else R.color.corp_tint_secondary
                )
            )

            root.setOnClickListener {
                callback?.onClick(item)
            }
        }
    }
}
