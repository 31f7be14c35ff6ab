/*
 * Draws one quick access tile in the customize grid and passes taps to a callback. bind sets the
 * icon, the title in the current language, the check mark and card background from isSelected, and
 * a bottom spacer for tiles the adapter marks as last-row. from inflates the layout for the
 * adapter's onCreateViewHolder.
 */
package ac.jawwal.info.ui.paltel_main.quick_access_customize.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelQuickAccessCustomizeBinding
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class QuickAccessItemVH(binding: ItemPaltelQuickAccessCustomizeBinding) :
    BaseViewHolder<ItemPaltelQuickAccessCustomizeBinding>(binding) {

    val context = binding.root.context
    fun bind(
        item: QuickAccessItem,
        callback: (QuickAccessItem) -> Unit,
        isLastItem: Boolean,
    ) = with(binding) {
        // A themed icon takes priority, and imageRes is loaded only when icon is null.
        item.icon?.let {icon ->
            image.setImageFromTheme(icon,icon)
        } ?: run {
            image.loadImage(item.imageRes)
        }

        title.text =
            if (LocaleManager.isArabic()) item.titleAr else item.titleEn

        selectedImage.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        // The background is set on every bind, so a reused holder does not keep the previous
        // item's selected or unselected drawable.
        cardLayout.background = ContextCompat.getDrawable(
            context,
            if (item.isSelected) R.drawable.bg_selected_quick_access
            else R.drawable.bg_unselected_quick_access
        )

        bottomMargin.visible(isLastItem)

        // The holder changes no state itself, so a selection change must come back through the
        // adapter's updateList to be redrawn.
        root.setOnClickListener {
            callback(item)
        }

    }

    companion object {
        fun from(parent: ViewGroup): QuickAccessItemVH {
            // attachToRoot is false because RecyclerView adds the view itself.
            val binding = ItemPaltelQuickAccessCustomizeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuickAccessItemVH(binding)
        }
    }

}
