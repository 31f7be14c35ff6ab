/*
 * Draws one order summary row. The companion inflates the row layout with the parent's context.
 * bind fills in the service name, the failed, succeeded and in-progress counts, and the creation
 * date, then sends row taps to the callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemOrderBinding
import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.Preferences
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class OrdersVH(private val binding: ItemOrderBinding, private val context: Context)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): OrdersVH {
            val binding = ItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrdersVH(binding, parent.context)
        }
    }

    fun bind(item: Order,callback:GenericClick<Order>?) {
        binding.apply {

            tvServiceValue.text = item.serviceName

            // A count of 0 hides its line, and a count of 3 shows it with the text set below. The
            // text is still set for hidden lines.
            tvFailedCount.visibility = if (item.failedCount == 0) View.GONE else View.VISIBLE
            tvSuccessCount.visibility = if (item.successCount == 0) View.GONE else View.VISIBLE
            tvInProgressCount.visibility = if (item.inProgressCount == 0) View.GONE else View.VISIBLE

            tvFailedCount.text = context.getString(
                R.string.numbers_order_failed, item.failedCount.toString()
            )

            tvSuccessCount.text = context.getString(
                R.string.numbers_order_succeeded, item.successCount.toString()
            )

            tvInProgressCount.text = context.getString(
                R.string.numbers_order_in_progress, item.inProgressCount.toString()
            )

            // Turns the server timestamp into day, short month name and year. The locale picks the
            // month names: Arabic when the saved language is "ar", otherwise English.
            tvCreationDate.text = DateUtils.toDisplayDate(
                item.creationDate, "yyyy-MM-dd'T'hh:mm:ss", "dd MMM yyyy",
                if (Preferences.language == "ar") Locale("ar") else Locale.ENGLISH
            )

            root.setOnClickListener {
                callback?.onClick(item)
            }
        }
    }
}
