/*
 * Binds one payment option row: its label, its main image, a radio-style check icon and a
 * highlighted border when it is the chosen option. PaymentTypesAdapter creates holders through
 * from and calls bind on every rebind, passing the selected type and whether the corporate look
 * applies. When a selected type is known, it overwrites the item's checked flag, so the item and
 * the adapter's selection agree.
 */
package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaymentTypeBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypeClick
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class PaymentTypeVH(binding: ItemPaymentTypeBinding) :
    BaseViewHolder<ItemPaymentTypeBinding>(binding) {

    private val context: Context
        get() = itemView.context

    fun bind(
        item: PaymentType,
        callback: PaymentTypeClick,
        selectedPosition: PaymentTypes?,
        isCorp: Boolean = false
    ) {
        val themeInfo = ThemeUtil.getCurrentTheme(context)
        // A null selection leaves checked as it was, so a preset default stays shown until the
        // user picks something; after that, every bound row works out checked from the selection.
        if (selectedPosition != null) {
            item.checked = selectedPosition == item.type
        }
        binding.apply {
            // The whole item goes to the callback; the adapter's callback records the selection
            // and asks for a rebind.
            root.setOnClickListener {
                callback.onClick(item)
            }

            val radio = ThemeStatic.radioIcon
            // A subImage of 0 means there is no secondary image, so reflectImage is hidden.
            if (item.subImage != 0) {
                reflectImage.visible(true)
            } else {
                reflectImage.visible(false)
            }
            //Check Image
            if (item.checked && !isCorp) {
                // A selected non-corporate row uses the theme's radio icon for both arguments; a
                // selected corporate row uses a fixed drawable instead.
                ThemeUtil.setImageFromTheme(
                    check,
                    radio,
                    radio,
                )
            } else if (item.checked && isCorp) {
                check.loadImage(R.drawable.corp_selected_radio)
            } else {
                check.loadImage(R.drawable.ic_un_checked_payment)
            }

            cycleDate.text = context.getString(item.nameRes)
            cycleDate.fixTextGravity()

            //Main Image
            if (item.imageUrl != null) {
                // A remote image URL wins over the bundled drawable resource.
                ThemeUtil.setImageFromTheme(
                    image,
                    item.imageUrl,
                    item.imageUrl,
                )
            } else {
                image.loadImage(item.image)
            }

            // The border follows the same three cases as the check icon: the theme's primary
            // colour with a rounded background at opacity 10, the corporate secondary tint with no
            // background, or a plain secondary-colour border when unchecked.
            if (item.checked && !isCorp){
                strokeView.setGradientColors(
                    intArrayOf(
                        themeInfo.primarySolidColor.hex.toColor(),
                        themeInfo.primarySolidColor.hex.toColor()
                    )
                )
                mainLayout.setOpacityThemeGradientBackground(
                    radius = 16,
                    opacity = 10
                )
            }else if (item.checked && isCorp){
                strokeView.setGradientColors(
                    intArrayOf(
                        context.getColor(R.color.corp_tint_secondary)
                    )
                )
                // Holders are reused, so the background must be cleared, or a gradient left by a
                // previously checked row would stay.
                mainLayout.background = null
            } else {
                strokeView.setSolidColor(
                    context.getColor(R.color.colorSecondary)
                )
                mainLayout.background = null
            }



            setTheme(item, currentTheme, defaultTheme)
        }
    }

    fun setTheme(
        item: PaymentType,
        current: ThemeInfo,
        default: ThemeInfo
    ) {
    }

    companion object {
        /**
         * The view is inflated without attaching it to the parent, because the RecyclerView
         * attaches it itself.
         */
        fun from(parent: ViewGroup): PaymentTypeVH = ItemPaymentTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run { PaymentTypeVH(this) }
    }

}
