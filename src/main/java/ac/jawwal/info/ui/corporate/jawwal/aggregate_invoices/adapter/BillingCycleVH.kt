/*
 * Shows one BillingCycle as a checkable row that reuses the reports item layout. from() turns the
 * layout into a selection row once per holder. bind() sets the title, sends clicks to the callback
 * and restores the check state each time a position is shown.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ReportsItemBinding
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks.AdapterBillingCycleCallback
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup

class BillingCycleVH(binding: ReportsItemBinding) : BaseViewHolder<ReportsItemBinding>(binding) {

    fun bind(
        item: BillingCycle,
        isItemSelected: Boolean,
        itemClickListener: AdapterBillingCycleCallback
    ) {
        binding.apply {

            tvTitle.text = item.billingCycleFormattedText


            check.setOnClickListener {
                itemClickListener.toggleItemSelection(item)
            }

            // A tap anywhere on the row is passed to the checkbox, so both paths toggle it and
            // reach the callback once.
            root.setOnClickListener {
                check.performClick()
            }

            check.isChecked = isItemSelected

        }
    }

    companion object {
        fun from(parent: ViewGroup): BillingCycleVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ReportsItemBinding.inflate(layoutInflater, parent, false)
            binding.ivDownload.setImageResource(R.drawable.ic_download)
            binding.ivReports.visible(false)
            binding.check.visible(true)
            // Cleared so the theme tint does not recolor the custom selector drawable set below.
            binding.check.buttonTintList = null

            binding.check.setButtonDrawable(R.drawable.checkbox_selector)

            return BillingCycleVH(binding)
        }
    }
}
