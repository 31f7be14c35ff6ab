/*
 * Shows one month row per MonthYearDate and passes each to MonthVH with a flag that is true only
 * for the entry at list.lastIndex. An empty list shows no rows.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.databinding.ItemLastBillsMonthBinding
import ac.jawwal.info.ui.bills.index.model.MonthYearDate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LastBillsMonthsAdapter(private val list: List<MonthYearDate>) :
    RecyclerView.Adapter<MonthVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthVH(
        ItemLastBillsMonthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: MonthVH, position: Int) {
        holder.bind(list[position], position == list.lastIndex)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
