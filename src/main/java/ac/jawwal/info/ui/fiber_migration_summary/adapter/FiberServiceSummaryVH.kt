/*
 * Fills one summary row with a fiber service's name, its price or a free label, an optional
 * free-months note and an installment caption. from inflates the row against the parent without
 * attaching it, and bind then fills it for each item.
 */
package ac.jawwal.info.ui.fiber_migration_summary.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFiberSummaryRowBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class FiberServiceSummaryVH(binding: ItemFiberSummaryRowBinding) :
    BaseViewHolder<ItemFiberSummaryRowBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(item: FiberService) {
        binding.apply {
            title.text = item.productName
            val hasFree = item.freeMonthsText != null
            // A price of exactly 0.0 counts as free: the free label replaces the number, and both
            // the installment caption and the currency are hidden, so a free item shows only its
            // name and label.
            val hasPrice = item.price != 0.0
            val hasNoOfMonths = item.noOfMonths != 0
            if (hasPrice) {
                price.text = item.price.toString()
            } else {
                price.text = binding.root.context.getString(R.string.free)
            }
            BindingAdapters.visible(freeText, hasFree)
            freeText.text = item.freeMonthsText ?: ""
            BindingAdapters.visible(installmentMonths, hasPrice)
            // With noOfMonths 12 the note string gets "12"; with 0 the generic monthly caption is
            // used instead.
            installmentMonths.text = if (hasNoOfMonths) {
                installmentMonths.context.getString(
                    R.string.fiber_service_monthly_installation_note, item.noOfMonths.toString()
                )
            } else {
                installmentMonths.context.getString(R.string.monthly_installment)
            }
            BindingAdapters.visible(currency, hasPrice)

        }
    }

    companion object {
        fun from(parent: ViewGroup): FiberServiceSummaryVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFiberSummaryRowBinding.inflate(inflater, parent, false)
            return FiberServiceSummaryVH(binding)
        }
    }
}
