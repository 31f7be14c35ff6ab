/*
 * Binds one IctDay cell: it shows the day name and number, colours the text by whether the day is
 * enabled, and draws a theme gradient behind the selected day or a plain drawable otherwise. The
 * adapter passes the position, the selection flag and the last index on every bind, so each
 * recycled holder is fully reset.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctDayBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctDay
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class DayVH(binding: ItemIctDayBinding) : BaseViewHolder<ItemIctDayBinding>(binding) {
    val context: Context = binding.root.context
    fun bind(
        item: IctDay,
        position: Int,
        isSelected: Boolean,
        lastIndex: Int,
        callback: (Int) -> Unit
    ) {
        binding.run {
            // The theme is read on each bind, so the selected gradient follows the current primary
            // colour.
            val currentTheme= ThemeUtil.getCurrentTheme(context)

            root.setOnClickListener {
                // Taps on a day that is already selected or disabled are dropped. The position
                // captured here comes from the latest bind.
                if (!isSelected && item.isEnable)
                    callback(position)
            }

            // Edge spacing only around the first and last items
            startMargin.isVisible = position == 0

            // With a single item, position 0 equals lastIndex 0, so both margins show.
            endMargin.isVisible = position == lastIndex

            // Both branches assign a background, so a recycled holder never keeps an earlier row's
            // gradient.
            if (isSelected)
                ThemeUtil.setOpacityThemeGradientBackground(
                    mainLayout,
                    4,
                    10,
                    currentTheme.primarySolidColor.hex.toColor()
                )
            else
                mainLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_ict_day)

            name.text = item.dayName
            number.text = item.dayNumber.toString()

            val textColorId =
                if (item.isEnable)
                    R.color.button_text_secondary
                else
                    R.color.disable_ict_day_color

            name.setTextColor(ContextCompat.getColor(context, textColorId))
            number.setTextColor(ContextCompat.getColor(context, textColorId))
        }
    }

    companion object {
        fun from(parent: ViewGroup): DayVH =
            DayVH(ItemIctDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
