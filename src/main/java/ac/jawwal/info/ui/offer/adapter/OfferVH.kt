/*
 * Binds one offer card. It applies the current theme, with a default fallback, to the price tag
 * image and the details text tint, sets the offer on the data binding, and writes the price. For
 * campaign offers it also loads a background mask and switches the text to white and light tones.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.OfferItemBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

class OfferVH(
  binding: OfferItemBinding,
) : BaseViewHolder<OfferItemBinding>(binding) {
  fun bind(offer: Offer?) {
    setTheme(
      ThemeUtil.getCurrentTheme(itemView.context),
      ThemeUtil.defaultTheme,
    )
    with(ThemeUtil) {
      binding.price.setImageForTextViewFromTheme(
        ThemeUtil.getCurrentTheme(itemView.context).priceTag1BackgroundImage,
        this@OfferVH.defaultTheme.priceTag1BackgroundImage,
      )
    }
    binding.item = offer
    with(ThemeUtil) {
      binding.details.setTextTintColor(
        ThemeUtil.getCurrentTheme(itemView.context).accentSolidColor.hex,
        this@OfferVH.defaultTheme.accentSolidColor.hex,
      )
    }

    // Uses price and falls back to bundlePrice; when both are null, Kotlin's nullable toString
    // puts the word null in the text.
    binding.price.text = (offer?.price ?: offer?.bundlePrice).toString()

    if (offer!!.isCampaign()) {
      // The mask source is background with /png appended, and the colors set in this block replace
      // the themed details tint set above.
      BindingAdapters.loadImage(binding.mask, offer.background + "/png", null)
      binding.details.text = itemView.context.getString(R.string.home_details)
      binding.details.setTextColor(Color.parseColor("#FFFFFF"))
      binding.details.setStrokeColorResource(R.color.white)
      binding.title.setTextColor(Color.parseColor("#ffffff"))
      binding.description.setTextColor(Color.parseColor("#dcf4e8"))
      binding.badge.setTextColor(Color.parseColor("#dcf4e8"))
    }
  }

  companion object {
    fun from(parent: ViewGroup) = OfferVH(
      OfferItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
    )
  }
}
