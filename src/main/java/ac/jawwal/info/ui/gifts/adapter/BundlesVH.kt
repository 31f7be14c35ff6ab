/*
 * Fills one item_gift row for an Offer: a background mask picked by the user's youth flag, the
 * offer's name, its description rendered as HTML and, when present, an image from the offer's file
 * link. from() inflates the binding against the parent without attaching it, and GiftsItemsAdapter
 * calls bind for each position.
 */
package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemGiftBinding
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class BundlesVH(binding: ItemGiftBinding) : BaseViewHolder<ItemGiftBinding>(binding) {
    val context: Context = binding.root.context


    fun bind(offer: Offer?) {
        // mirror the mask for left-to-right locales
        if (!LocaleManager.isArabic()) {
            binding.mask.rotationY = 180f
        }
        // The youth flag is read once, at bind time, from the current user info; null user info
        // takes the mass background.
        val customerInfo = UserInfoManager.userInfo.value
        if (customerInfo != null && customerInfo.isYouth) {
            ThemeUtil.setImageFromTheme(
                binding.mask,
                "https://cdn.example/api/Content/1664966271/GeneralContents/_/Ar/Background_Youth",
                ignoreTheme = false
            )
        } else {
            ThemeUtil.setImageFromTheme(
                binding.mask,
                "https://cdn.example/api/Content/1664965903/GeneralContents/_/Ar/Background_Mass",
                ignoreTheme = false,
            )
        }

            // A null offer leaves both the title and the description with null text.
            binding.title.text = offer?.serviceName
        BindingAdapters.setTextHtml(binding.description, offer?.description)

        // With no offer or no file link, the box image is not set here.
        offer?.filesLink?.let{
            ThemeUtil.setImageFromTheme(
                binding.box,
                it,
                ignoreTheme = false,
            )
        }
    }


    companion object {
        fun from(parent: ViewGroup): BundlesVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemGiftBinding.inflate(layoutInflater, parent, false)
            return BundlesVH(binding)
        }
    }
}
