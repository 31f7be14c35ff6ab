/*
 * Binds one IctHour cell: it shows the title, greys out and marks disabled hours, and draws a
 * theme gradient behind the selected hour or a plain drawable otherwise. Taps on enabled hours
 * pass the row position to callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctHourBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.model.IctHour
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class HourVH(binding: ItemIctHourBinding) : BaseViewHolder<ItemIctHourBinding>(binding) {
    val context: Context = binding.root.context
    fun bind(item: IctHour, position: Int, isSelected: Boolean, callback: (Int) -> Unit) {
        binding.run {
            val currentTheme = ThemeUtil.getCurrentTheme(context)
            root.setOnClickListener {
                // Unlike the day cell, an hour that is already selected still reports taps; only
                // disabled hours ignore them.
                if (item.isEnable)
                    callback(position)
            }
            hour.setTextColor(ContextCompat.getColor(context,if (item.isEnable) R.color.button_text_secondary else R.color.button_disabled_accent))

            // The line view is shown only for disabled hours.
            BindingAdapters.visible(line, !item.isEnable)

            // Setting a background in both branches clears any earlier selection from a recycled
            // holder.
            if (isSelected)
                ThemeUtil.setOpacityThemeGradientBackground(mainLayout, 8, 10, currentTheme.primarySolidColor.hex.toColor())
            else
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_ict_hour)

            hour.text = item.title
        }
    }

    companion object {
        fun from(parent: ViewGroup): HourVH =
            HourVH(ItemIctHourBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
