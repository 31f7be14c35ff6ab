/*
 * Draws one payment-type row with its name, an optional image, the user's main balance for the
 * main-balance type, and a selected or unselected look. Clicks reach the adapter's callback only
 * when the type is enabled. Selected rows take a themed radio icon and a gradient background
 * bordered in the theme's primary color. Unselected rows restore the background the view had at
 * inflation and are shaded by whether the type is enabled.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemOfferPaymentTypeBinding
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class OfferPaymentTypesVH(binding: ItemOfferPaymentTypeBinding) : BaseViewHolder<ItemOfferPaymentTypeBinding>(
    binding
) {
    private val context: Context = binding.root.context
    /**
     * Saved once at creation so a reused holder that was last shown selected can go back to its
     * original background.
     */
    private val defaultRootBackground = binding.root.background
    fun bind(item: PaymentType, isSelected: Boolean, callback: () -> Unit) {
        binding.root.setOnClickListener {
            // Disabled types keep the listener, but taps on them are ignored.
            if (item.isEnable) {
                callback()
            }
        }

        binding.name.text = context.getString(item.nameRes)
        BindingAdapters.fixTextGravity(binding.name)


        // main balance
        if (item.type == PaymentTypes.MAIN_BALANCE) {
            // With no user info or balance yet, the text shows 0.00 with the currency string
            // instead of a formatted amount.
            val mainBalance = UserInfoManager.userInfo.value?.balance?.mainAccountValue
            binding.mainBalance.text = context.getString(
                R.string.price_with_ils,
                mainBalance?.let { GeneralUtils.formatBillPrice(it) } ?: "0.00"
            )
        }

        // image
        if (item.image != -1) {
            BindingAdapters.visible(binding.image, true)
            BindingAdapters.loadImage(binding.image, item.image)
        } else {
            BindingAdapters.visible(binding.image, false)
        }

        // check image
        if (isSelected) {
            with(ThemeUtil) {
                binding.check.setImageFromTheme(
                    ThemeStatic.radioIcon,
                    ThemeStatic.radioIcon
                )

                binding.root.setOpacityThemeGradientBackground(
                    radius = 16,
                    borderColor = ThemeUtil.getCurrentTheme(context).primarySolidColor.hex.toColor()
                )
            }
        } else {
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_offer_payment)
            binding.root.background = defaultRootBackground
            // Only unselected rows set the enabled styling, so a selected row keeps whatever
            // mainLayout background and name color it was last given.
            enableViews(binding, item.isEnable)
        }
    }

    private fun enableViews(binding: ItemOfferPaymentTypeBinding, enable: Boolean) {
        binding.mainLayout.setBackgroundResource(
            if (enable) R.drawable.bg_unselected_offer_payment_type
            else R.drawable.bg_disabled_offer_payment_type
        )

        binding.name.setTextColor(ContextCompat.getColor(context,
                if (enable) R.color.button_text_secondary
                else R.color.form_hint_text_color))
    }

    companion object {
        fun from(parent: ViewGroup) = OfferPaymentTypesVH(
            ItemOfferPaymentTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
