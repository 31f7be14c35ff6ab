/*
 * Binds a single points-balance card. It shows the points count and a fixed label, and forwards
 * card clicks to HomeCallback.onBalanceClicked. The icon comes from ThemeStatic, and the tint
 * comes from the current and default themes' primary colour.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.HasalehItemBinding
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HasalehBalanceVH(binding: HasalehItemBinding) :
    BaseViewHolder<HasalehItemBinding>(binding) {

    /**
     * isSmallCard defaults to false, so callers that omit it get the regular card.
     */
    fun bind(item: BalanceDataItem, callback: HomeCallback, isSmallCard: Boolean = false) =
        binding.run {
            binding.tvBalanceNumber.text = item.points.toString()
            binding.tvHasaleh.text =
                binding.root.context.getString(R.string.hasaleh)
            binding.cvContainer.setOnClickListener {
                callback.onBalanceClicked(item)
            }
            // Only the true case changes visibility. When the flag is false, tvCurrentBalance
            // keeps whatever visibility the layout or an earlier bind gave it.
            if (isSmallCard) {
                tvCurrentBalance.visibility = View.VISIBLE
            }
            with(ThemeUtil) { binding.icon.setImageFromTheme(ThemeStatic.hassalehIcon, "") }
            // The background tint of view takes primarySolidColor from the current theme, with the
            // default theme's value as the second argument.
            ThemeUtil.setBackgroundTinColor(binding.view, currentTheme.primarySolidColor.hex, defaultTheme.primarySolidColor.hex)

        }


    companion object {
        fun from(parent: ViewGroup): HasalehBalanceVH {
            val binding = HasalehItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return HasalehBalanceVH(binding)
        }
    }
}
