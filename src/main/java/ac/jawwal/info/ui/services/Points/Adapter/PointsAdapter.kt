/*
 * Shows points transactions in a RecyclerView, one row each, grouped under month headers.
 * onBindViewHolder hands each item to bind together with the item before it, or with itself at
 * position 0. bind formats both dates as "MMM yyyy" and shows the header only when the month
 * changes. The status label shows earned in green or redeemed in orange, depending on isConsumed.
 */
package ac.jawwal.info.ui.services.Points.Adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ListPointsHistoryBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.services.Points.model.PointsTransactions
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

class PointsAdapter(private val list: List<PointsTransactions>) : RecyclerView.Adapter<PointsAdapter.PointsVH>() {
    class PointsVH(private val binding: ListPointsHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): PointsVH {
                return PointsVH(
                    ListPointsHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * previousItem is the row before item, or item itself for the first row.
         */
        fun bind(item: PointsTransactions, previousItem: PointsTransactions) {
            val formatted = NumberFormat.getInstance(Locale("en", "US" )).parse(item.date.toString(), ParsePosition(0))
            val double = formatted?.toDouble()
            val parse = NumberFormat.getInstance(Locale("en","US")).parse(double.toString(), ParsePosition(0))
            val pints = parse?.toDouble()
            // Both dates use the same input and output patterns, so two transactions in the same
            // month yield identical strings and the comparison below treats them as one group.
            val currentDate = DateUtils.toDisplayDate(item.date, "yyyy-MM-dd'T'hh:mm:ss", "MMM yyyy")
            val prevDate = DateUtils.toDisplayDate(previousItem.date, "yyyy-MM-dd'T'hh:mm:ss", "MMM yyyy")

            binding.monthDate.text = currentDate
            binding.date.text =  DateUtils.toDisplayDate(item.date, "yyyy-MM-dd'T'hh:mm:ss", "yyyy/MM/dd")
            // Show the month header only when the month differs from the previous item
           if(position > 0) {
               if(currentDate == prevDate)
                   binding.constraintLayout.visible(false)
               else
                   binding.constraintLayout.visible(true)
           }else {
               binding.constraintLayout.visible(true)
           }
            // An unconsumed transaction counts as points earned, and a consumed one as points
            // redeemed.
            if (!item.isConsumed) {
                binding.status.setGradientTextColor()
                binding.status.text = Network.context.getString(R.string.earned)
                binding.status.setTextColor(binding.root.context.getColor(R.color.jawwal_green))
            } else {
                binding.status.text = Network.context.getString(R.string.redeemed)
                binding.status.setTextColor(binding.root.context.getColor(R.color.orange))
            }
            // The count string is shown as received, with no number formatting.
            binding.pointAmount.text = item.count
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsVH {
        return PointsVH.from(parent)
    }

    override fun onBindViewHolder(holder: PointsVH, position: Int) {
        // Position 0 is paired with itself so the index never becomes -1. For example, position 3
        // gets item 2 as its predecessor.
        val prev = if(position != 0) position - 1 else position
        holder.bind(list[position], list[prev])
    }


    override fun getItemCount(): Int {
        return list.size
    }
}
