package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.HasalehItemBinding
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.ViewGroup

/** The home card of the customer's main balance, on the points card's layout. */
class BalanceVH(binding: HasalehItemBinding) :
    BaseViewHolder<HasalehItemBinding>(binding) {

    fun bind(item: BalanceDataItem, callback: HomeCallback) =
        binding.run {
            val context = root.context
            tvBalanceNumber.text = context.getString(
                R.string.price_with_ils, GeneralUtils.formatPrice(item.balance?.mainAccountValue ?: 0.0)
            )
            tvHasaleh.text = context.getString(R.string.my_balance)
            cvContainer.setOnClickListener {
                callback.onBalanceClicked(item)
            }
            with(ThemeUtil) { icon.setImageFromTheme(ThemeStatic.balanceIcon, "") }
            ThemeUtil.setBackgroundTinColor(view, currentTheme.primarySolidColor.hex, defaultTheme.primarySolidColor.hex)
        }

    companion object {
        fun from(parent: ViewGroup): BalanceVH {
            val binding = HasalehItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BalanceVH(binding)
        }
    }
}
