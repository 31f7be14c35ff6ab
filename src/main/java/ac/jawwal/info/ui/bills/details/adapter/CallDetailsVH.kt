/*
 * Binds one call record row: called number, charge, duration, and the call start shown as separate
 * time and date lines. The start timestamp is parsed once per field with the same input pattern
 * and reformatted to a different output pattern each time.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemCallDetailsBinding
import ac.jawwal.info.ui.bills.index.model.CallDetails
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CallDetailsVH(
    private val binding: ItemCallDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun bind(item: CallDetails) {
        binding.number.text = item.calledNumber
        // The charge goes through Double.toString, so a whole amount such as 5 shows as 5.0 in the
        // price string.
        binding.price.text = context.getString(R.string.price_with_ils, item.charge.toDouble().toString())
        // The duration text comes from the item's own getFormattedDuration, only wrapped in the
        // call_duration resource here.
        binding.duration.text = context.getString(R.string.call_duration, item.getFormattedDuration())
        // The input pattern uses three-letter "yyy" for the year, matching the pattern used for
        // the date line below.
        binding.time.text = context.getString(R.string.call_time, item.callStartDate.toDisplayDate(
                "dd/MM/yyy HH:mm:ss",
                "HH:mm:ss"
            )
        )
        binding.date.text = context.getString(R.string.call_date, item.callStartDate.toDisplayDate(
                "dd/MM/yyy HH:mm:ss",
                "dd-MM-yyy"
            )
        )
    }

    companion object {
        fun from(parent: ViewGroup): CallDetailsVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCallDetailsBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return CallDetailsVH(binding)
        }

    }

}
