/*
 * Month view holder that inflates a month row and writes an item's month and year strings into it.
 */
package ac.jawwal.info.ui.bills.index.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemLastBillsMonthBinding
import ac.jawwal.info.ui.bills.index.model.MonthYearDate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class MonthVH(binding: ItemLastBillsMonthBinding) :
    BaseViewHolder<ItemLastBillsMonthBinding>(binding) {

    val context: Context = binding.root.context


    fun bind(item: MonthYearDate, isLastItem: Boolean) {
        binding.apply {
            month.text = item.month
            year.text = item.year
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent because RecyclerView adds the returned holder's
         * view itself, while the parent still supplies the layout params.
         */
        fun from(parent: ViewGroup): MonthVH {
            val binding =
                ItemLastBillsMonthBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return MonthVH(binding)
        }
    }
}
