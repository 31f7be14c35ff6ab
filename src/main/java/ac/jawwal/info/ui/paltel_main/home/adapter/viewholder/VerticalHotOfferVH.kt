/*
 * Fills a vertical hot-offer card from one Offer. Much of the layout depends on
 * Preferences.isPaltelCustomer. Non-customers get the offer-type views with a star drawable, a
 * "subscribe" label and no top padding on the title. Customers get a "Details" label and 16dp of
 * top padding. The price comes from price or bundlePrice, or the card shows free. The image is
 * loaded from icon and may also be set from filesLink. A tap on the card passes the bound offer to
 * the callback.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelVerticalHotOffersBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setStartDrawable
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class VerticalHotOfferVH(
    binding: ItemPaltelVerticalHotOffersBinding,
    private val callback: (hotOffer: Offer) -> Unit
) : BaseViewHolder<ItemPaltelVerticalHotOffersBinding>(binding) {

    private val context: Context get() = binding.root.context

    fun bind(item: Offer) {
        binding.offerTypeIcon.visible(!Preferences.isPaltelCustomer)
        // The type text needs both a non-customer and a non-empty offerType, while the icon needs
        // only a non-customer.
        binding.offerTypeText.visible(!Preferences.isPaltelCustomer && !item.offerType.isNullOrEmpty())
        if (!Preferences.isPaltelCustomer) binding.offerTypeText.setStartDrawable(R.drawable.ic_offer_star)
        binding.offerTypeIcon.setImageFromTheme(
            ThemeUtil.getDefaultTheme().offerTypeIcon,
            ThemeUtil.getDefaultTheme().offerTypeIcon
        )
        binding.details.text = context.getString(if (Preferences.isPaltelCustomer) R.string.Details else R.string.subscribe)
        binding.details.setGradientTextColor()
        ThemeUtil.setThemeIconTint(binding.details)


        binding.offerTypeText.text = item.offerType
        binding.title.text = item.serviceName
        // Only the top padding changes; the other three sides keep their current values.
        binding.title.setPadding(
            binding.title.paddingLeft,
            if (Preferences.isPaltelCustomer) FragmentUtils.dpToPx(16, context.resources.displayMetrics) else 0,
            binding.title.paddingRight,
            binding.title.paddingBottom
        )
        binding.description.setTextHtml(item.description)
        // The text set from the HTML is trimmed and set again, so leading and trailing whitespace
        // is dropped.
        binding.description.text = binding.description.text.trim()

        // The card shows free when bundlePrice is exactly "0" or price is exactly 0.0; a null
        // price passes this check. Otherwise price is formatted first. If price is null,
        // bundlePrice is parsed instead, so a null price with bundlePrice "15" formats 15.0. If
        // neither gives a number, null is passed as the format argument.
        if (item.bundlePrice != "0" && item.price != 0.0) {
            binding.price.text = context.getString(
                R.string.price_with_ils,
                item.price?.let { GeneralUtils.formatPrice(it) }
                    ?: item.bundlePrice?.toDoubleOrNull()?.let { GeneralUtils.formatPrice(it) }
            )
        } else {
            binding.price.text = context.getText(R.string.free)
        }

        // This runs after the visibility set from the customer flag, so its result is the one the
        // icon keeps.
        binding.offerTypeIcon.showOrHide(false)
        binding.title.setGradientTextColor()

        binding.price.setGradientTextColor()
        binding.price.setOpacityThemeGradientBackground(
            0,
            36,
            26,
            36,
            10
        )

        // A null icon still calls loadImage, with null, so every bind passes something to the
        // image view.
        item.icon?.let { binding.image.loadImage("${it}/png", null) } ?: binding.image.loadImage(null, null)
        // When filesLink is present, it is applied after the icon load call, using an empty string
        // as the second theme value.
        item.filesLink?.let { binding.image.setImageFromTheme(it, "") }

        // The listener captures this bind's item, so a rebound holder reports the offer it
        // currently shows.
        binding.root.setOnClickListener {
            callback(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: (hotOffer: Offer) -> Unit): VerticalHotOfferVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPaltelVerticalHotOffersBinding.inflate(inflater, parent, false)
            return VerticalHotOfferVH(binding, callback)
        }
    }
}
