/*
 * Shows a fiber service in the speed-upgrade summary list as either a price line or a free-months
 * note, never both visible at once. from inflates the row without attaching it to the parent, and
 * bind fills it for each item.
 */
package ac.jawwal.info.ui.fiber_migration_summary.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.SpeedUpgradeSummaryItemBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class SummaryVH(binding: SpeedUpgradeSummaryItemBinding) :
    BaseViewHolder<SpeedUpgradeSummaryItemBinding>(binding) {
    val context: Context = binding.root.context
    fun bind(item: FiberService) {
        val hasFree = item.freeMonthsText != null
        binding.apply {
            title.text = item.productName
            // A non-null freeMonthsText hides the price; the price text is still written below, it
            // just isn't shown.
            BindingAdapters.visible(price, !hasFree)
            // For price 20.0 and noOfMonths 6 the string gets "20.0" and "6"; with 0 months only
            // the price is formatted.
            if (item.noOfMonths != 0) {
                binding.price.text = context.getString(
                    R.string.service_price_with_months_number,
                    item.price.toString(),
                    item.noOfMonths.toString()
                )
            } else {
                binding.price.text = context.getString(
                    R.string.fiber_minutes_price,
                    item.price.toString()
                )
            }
            BindingAdapters.visible(freeText, hasFree)
            freeText.text = item.freeMonthsText.toString()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummaryVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SpeedUpgradeSummaryItemBinding.inflate(inflater, parent, false)
            return SummaryVH(binding)
        }
    }
}
