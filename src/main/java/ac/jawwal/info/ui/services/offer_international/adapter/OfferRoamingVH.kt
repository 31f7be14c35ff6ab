/*
 * Renders one roaming offer row. It hands the item to the data-binding layout, then recolours
 * parts of the row from the app theme. bind gives setTheme the current and the default theme, then
 * reads them back through currentTheme and defaultTheme. The details text gets the accent colour
 * and the price view gets the first price-tag image. Each call also receives the default theme's
 * value alongside the current one.
 */
package ac.jawwal.info.ui.services.offer_international.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.OfferRoamingItemBinding
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.ViewGroup

class OfferRoamingVH(binding: OfferRoamingItemBinding):
    BaseViewHolder<OfferRoamingItemBinding>(binding) {

    fun bind(offerRoaming: InternationalRoamingOffers?) {
        binding.item = offerRoaming
        //Apply Theme
        val context = itemView.context
        // This runs before the two lines below, which read currentTheme and defaultTheme.
        setTheme(
            ThemeUtil.getCurrentTheme(context),
            ThemeUtil.getDefaultTheme()
        )
        ThemeUtil.setTextTintColor(binding.details, currentTheme.accentSolidColor.hex, defaultTheme.accentSolidColor.hex)
        ThemeUtil.setImageForTextViewFromTheme(binding.price, currentTheme.priceTag1BackgroundImage, defaultTheme.priceTag1BackgroundImage)
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): OfferRoamingVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = OfferRoamingItemBinding.inflate(layoutInflater, parent, false)

            return OfferRoamingVH(binding)
        }
    }
}
