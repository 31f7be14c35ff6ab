/*
 * Shows one UsageTraffic as a row in the Paltel layout. UsageHistoryAdapter creates it through
 * from and fills it through bind when Preferences.isPaltelCustomer is set.
 */
package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemPaltelCallHistoryBinding
import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaltelCallHistoryVH(private val binding: ItemPaltelCallHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context = itemView.context

    /**
     * Both the used value and the total go through the R.string.calls_mins format. Because the
     * bar's max is set to sum before value is passed to progressAnim, value 30 with sum 120 is
     * read against 120 and not against a max left over from a recycled row.
     */
    fun bind(item: UsageTraffic) {
        binding.icon.setImageFromTheme(item.iconUrl, item.iconUrl)
        binding.type.text = item.name
        binding.value.text = context.getString(R.string.calls_mins, "${item.value}")
        binding.sum.text = context.getString(R.string.calls_mins, "${item.sum}")
        binding.progress.max = item.sum
        BindingAdapters.progressAnim(binding.progress, item.value)

    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): PaltelCallHistoryVH {
            return PaltelCallHistoryVH(
                ItemPaltelCallHistoryBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
