/*
 * Renders one offer category chip in a horizontal list. bind reads the category at the given
 * position, treats it as selected when it equals selectedPosition, and styles the stroke,
 * background, icon and title to match. A click reports its position through callback only when the
 * item is not already selected, so the adapter keeps the selection and must rebind to change it.
 * from inflates the binding without attaching it to the parent.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemOfferCategoryBinding
import ac.jawwal.info.ui.offer.model.OfferCategory
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class OffersCategoryVH(binding: ItemOfferCategoryBinding) :
    BaseViewHolder<ItemOfferCategoryBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(
        list: List<OfferCategory>,
        position: Int,
        selectedPosition: Int,
        isCorp: Boolean,
        callback: ((position: Int) -> Unit)
    ) {
        val theme = ThemeUtil.getCurrentTheme(context)
        val category = list[position]
        val isSelected = position == selectedPosition
        // Spacer views show only on the first and last items. For example, in a 3-item list
        // position 0 shows startMargin and position 2 shows endMargin, while a 1-item list shows
        // both.
        val isCatStartMargin = position == 0
        val isCatEndMargin = position == list.lastIndex

        with(binding) {

            root.setOnClickListener {
                // Tapping the item that is already selected does not fire the callback.
                if (!isSelected)
                    callback(position)
            }

            startMargin.visibility = if (isCatStartMargin) View.VISIBLE else View.GONE
            endMargin.visibility = if (isCatEndMargin) View.VISIBLE else View.GONE

            val color1 = theme.primarySolidColor.hex.toColor()
            val color2 = theme.primarySolidColor.hex.toColor()
            val color3 = theme.primaryButtonGradient1Color.hex
            val color4 = theme.primarySolidColor.hex

            if (isSelected) {
                strokeView.setGradientColors(intArrayOf(color1, color2))

                mainLayout.background = ThemeUtil.createGradient(
                    color3, color4,
                    color3, color4,
                    10, 10, 8, 8, 8, 8
                )
            } else {
                // Clearing the background keeps a recycled view from showing a previous selected
                // fill.
                strokeView.setSolidColor(context.getColor(R.color.windowBackgroundSecondary))
                mainLayout.background = null
            }

            // Corporate users get fixed local drawables, and everyone else gets a theme image.
            if (isCorp)
                BindingAdapters.loadImage(image, getCorpCategoryImage(category))
            else
                with(ThemeUtil) {
                    image.setImageFromTheme(getCategoryImage(category), getCategoryImage(category))
                }

            title.text = context.getString(category.titleRes)
        }
    }

    private fun getCorpCategoryImage(category: OfferCategory): Int {
        // Any type other than MIN or NET, SMS included, uses the SMS drawable.
        return when (category.bundleType) {
            BundleType.MIN -> R.drawable.ic_corp_minutes
            BundleType.NET -> R.drawable.ic_corp_internet
            else -> R.drawable.ic_sms_service_rounded
        }
    }

    private fun getCategoryImage(category: OfferCategory): String {
        // The category's own image wins, and the bundle-type icon is used only when image is null.
        return category.image ?: when (category.bundleType) {
            BundleType.MIN -> currentTheme.minutesBundleIcon
            BundleType.NET -> currentTheme.internetBundleIcon
            BundleType.SMS -> currentTheme.smsBundleIcon
            else -> currentTheme.otherBundleIcon
        }
    }

    companion object {
        fun from(parent: ViewGroup): OffersCategoryVH {
            val binding = ItemOfferCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OffersCategoryVH(binding)
        }
    }
}
