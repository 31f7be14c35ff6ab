/*
 * Binds one quick-access tile. The title follows LocaleManager.isArabic, and the image comes from
 * the theme when item.icon is set, otherwise from item.imageRes. A tap anywhere on the tile is
 * forwarded to callback.onQuickAccessClick with this item. Items flagged isRamadan swap the main
 * layout for a Ramadan layout that shows a themed campaign image.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelQuickAccessBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class QuickAccessVH(
    binding: ItemPaltelQuickAccessBinding,
    private val callback: HomeCallback,
) : BaseViewHolder<ItemPaltelQuickAccessBinding>(binding) {

    private val context: Context get() = binding.root.context

    fun bind(item: QuickAccessItem) {
        binding.title.text = if (LocaleManager.isArabic) item.titleAr else item.titleEn
        // The fallback after the Elvis operator loads item.imageRes when item.icon is null.
        item.icon?.let {
            binding.image.setImageFromTheme(it, it)
        } ?: binding.image.loadImage(item.imageRes)
        // Show Ramadan layout instead of the main layout if isRamadan is true
        if (item.isRamadan) {
            binding.mainLayout.showOrHide(false)
            binding.ramadanLayout.visible(true)
            binding.ramadanImage.setImageFromTheme(ThemeStatic.ramadanCampaignImage, "")
        }
        // The listener is reset on every bind and captures the current item, so a recycled holder
        // reports the item it was last bound to.
        binding.root.setOnClickListener { callback.onQuickAccessClick(item) }
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): QuickAccessVH {
            return QuickAccessVH(
                ItemPaltelQuickAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
        }
    }
}
