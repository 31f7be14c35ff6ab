/*
 * Shows one UsageTraffic as a row in the default layout. UsageHistoryAdapter uses it when the
 * customer is not flagged as Paltel.
 */
package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.databinding.ItemUsageHistoryBinding
import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UsageHistoryVH(private val binding: ItemUsageHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The text comes from usageValue, so a preformatted displayValue takes precedence. Without
     * one, the row shows value plus the SMS or Mins unit. The bar's max is set to sum before value
     * is handed to progressAnim, so a row with value 45 and sum 90 is measured against 90.
     */
    fun bind(item: UsageTraffic) {
        binding.icon.setImageFromTheme(item.iconUrl, item.iconUrl)
        binding.title.text = item.name
        binding.progress.max = item.sum
        binding.value.text = item.usageValue
        BindingAdapters.progressAnim(binding.progress, item.value)
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): UsageHistoryVH {
            return UsageHistoryVH(
                ItemUsageHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
