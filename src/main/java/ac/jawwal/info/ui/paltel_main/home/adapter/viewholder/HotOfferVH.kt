/*
 * Binds one hot offer card with its title, HTML description, price, icon, details label and edge
 * spacing, and sends taps on the whole card to the callback. Campaign offers then get a background
 * image, a free price label and fixed light text colors. Other offers instead get their mask image
 * cleared and gradient theme colors on the title, price and details.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHotOffersBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.setPrimaryTintColor
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HotOfferVH(
    binding: ItemPaltelHotOffersBinding,
    private val callback: (Offer) -> Unit
) : BaseViewHolder<ItemPaltelHotOffersBinding>(binding) {
    private val context get() = binding.root.context

    fun bind(item: Offer, isFirstItem: Boolean, isLastItem: Boolean) {
        binding.apply {
            title.text = item.serviceName
            // Trims surrounding whitespace from the text produced by the HTML conversion.
            description.setTextHtml(item.description)
            description.text = description.text.trim()
            // price falls back to bundlePrice when null, and the value goes through its string
            // form to a Double: 25 becomes "25" and then 25.0 before formatting, while a
            // non-numeric value gives a null argument.
            price.text = context.getString(
                R.string.price_with_ils,
                (item.price ?: item.bundlePrice).toString().toDoubleOrNull()
                    ?.let { GeneralUtils.formatPrice(it) }
            )
            ThemeUtil.setOpacityThemeGradientBackground(price, 0, 36, 26, 36, 10)
            // Customers see a details label; everyone else sees a subscribe label.
            details.text =
                if (Preferences.isPaltelCustomer) context.getString(R.string.Details) else context.getString(
                    R.string.subscribe
                )

            item.icon?.let {
                image.loadImage("$it/png", null)
            }

            // Runs after the icon load whenever filesLink is set, so both calls target the same
            // image view.
            item.filesLink?.let {
                image.setImageFromTheme(it, "")
            }
            // Extra spacing appears only before the first card and after the last card of the row.
            startMargin.visibility = if (isFirstItem) View.VISIBLE else View.GONE
            endMargin.visibility = if (isLastItem) View.VISIBLE else View.GONE
            root.setOnClickListener { callback(item) }

            // Campaign styling replaces the price and details text set above.
            if (item.isCampaign()) {
                mask.loadImage("${item.background}/png", null)
                binding.details.text = itemView.context.getString(R.string.home_details)
                binding.details.setTextColor(Color.parseColor("#dcf4e8"))
                binding.price.text = context.getText(R.string.free)
                binding.price.setTextColor(Color.parseColor("#dcf4e8"))
                binding.details.setIconTintResource(R.color.hot_offer_color)

                binding.title.setTextColor(Color.parseColor("#dcf4e8"))
                binding.description.setTextColor(Color.parseColor("#dcf4e8"))
            } else {
                // Clears any campaign background left in this reused holder by an earlier bind
                // before the gradient colors are applied.
                mask.setImageDrawable(null)
                title.setGradientTextColor()
                price.setGradientTextColor()
                details.setGradientTextColor()
                details.setPrimaryTintColor()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: (Offer) -> Unit): HotOfferVH {
            val binding = ItemPaltelHotOffersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HotOfferVH(binding, callback)
        }
    }
}
