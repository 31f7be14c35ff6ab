/*
 * Binds one row of a selectable address list: the row shows the address text, a check icon and a
 * background that follow the item's isSelected flag. A tap reports the row's adapter position
 * through a callback rather than changing the selection itself. The from factory inflates the row
 * layout without attaching it to the parent and leaves that to the RecyclerView.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctAddressesBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

internal class IctAddressVH(binding: ItemIctAddressesBinding) : BaseViewHolder<ItemIctAddressesBinding>(binding) {
    companion object {
        fun from(parent: ViewGroup): IctAddressVH {
            val binding = ItemIctAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return IctAddressVH(binding)
        }
    }

    /**
     * Taken from the inflated root so the fill and empty helpers can look up the theme and
     * drawables.
     */
    val context: Context = binding.root.context

    fun bind(item: IctAddress, position: Int, updateSelectedItem: (Int) -> Unit) {
        // Tapping the row that is already selected does nothing; the position is read from the
        // adapter when the row is tapped.
        binding.root.setOnClickListener {
            val current = adapterPosition
            if (!item.isSelected && current != RecyclerView.NO_POSITION) updateSelectedItem(current)
        }
        binding.title.text = item.displayedAddress
        binding.mainAddressTitle.text = item.displayedAddress
        // The main-address layout and the plain title get opposite flags from isMainAddress, and
        // both are given the same address text.
        BindingAdapters.visible(binding.mainAddressLayout, item.isMainAddress)
        BindingAdapters.visible(binding.title, !item.isMainAddress)
        BindingAdapters.fixTextGravity(binding.title)
        BindingAdapters.fixTextGravity(binding.mainAddressTitle)
        BindingAdapters.fixTextGravity(binding.mainAddressHint)
        binding.check.setCheckIcon(item.isSelected)
        // The background and icon are set on every bind for both states, because a recycled row
        // may still look like a previously selected item.
        if (item.isSelected) binding.fill() else binding.empty()
    }

    private fun ImageView.setCheckIcon(isSelected: Boolean) {
        if (isSelected) ThemeUtil.setImageFromTheme(this, ThemeStatic.radioIcon, ThemeStatic.radioIcon) else BindingAdapters.loadImage(this, R.drawable.ic_un_checked_terms_3)
    }

    fun ItemIctAddressesBinding.fill() {
        val currentTheme = ThemeUtil.getCurrentTheme(context)
        ThemeUtil.setOpacityThemeGradientBackground(mainLayout, 8, 10, currentTheme.primarySolidColor.hex.toColor())
    }

    fun ItemIctAddressesBinding.empty() {
        mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_ict_hour)
    }
}
