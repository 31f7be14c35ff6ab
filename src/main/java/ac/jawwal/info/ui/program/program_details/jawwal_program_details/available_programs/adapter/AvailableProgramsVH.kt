/*
 * Inflates and binds one eligible-package row. It shows the name and, when one is set, the price
 * with its currency, then styles the row from the current theme depending on whether the adapter
 * marked it as selected. The adapter creates holders through from and calls bind for each
 * position, passing its tap callback along.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.AvailableProgramItemBinding
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class AvailableProgramsVH(binding: AvailableProgramItemBinding) : BaseViewHolder<AvailableProgramItemBinding>(binding) {
    val context: Context = binding.root.context
    companion object {
        fun from(parent: ViewGroup): AvailableProgramsVH {
            val binding = AvailableProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvailableProgramsVH(binding)
        }
    }

    fun bind(item: EligiblePackage, position: Int, isSelected: Boolean, callback: (Int) -> Unit) {
        this.binding.apply {
            val currentTheme = ThemeUtil.getCurrentTheme(context)
            // The click reports the position captured at bind time.
            root.setOnClickListener {
                callback.invoke(position)
            }

            title.text = item.name
            // The price is cleared first because views are recycled; a null or zero price leaves
            // it blank, so a price of 0 shows nothing.
            price.text = ""
            item.price?.takeIf { it != 0 }?.let {
                price.text = context.getString(R.string.price_with_currency, "$it", item.currency)
            }

            // Both stroke colors come from the same primary solid color, so the selected outline
            // renders as a single color.
            val primarySolidColor1 = currentTheme.primarySolidColor.hex.toColor()
            val primarySolidColor2 = currentTheme.primarySolidColor.hex.toColor()

            val primaryButtonGradient1Color = currentTheme.primaryButtonGradient1Color.hex
            val primarySolidColor          = currentTheme.primarySolidColor.hex
            if (isSelected) {
                strokeView.setGradientColors(
                    intArrayOf(
                        primarySolidColor1,
                        primarySolidColor2
                    )
                )
                // Selected rows get a themed gradient background built from the button gradient
                // color and the primary solid color.
                mainLayout.background = ThemeUtil.createGradient(primaryButtonGradient1Color, primarySolidColor, primaryButtonGradient1Color, primarySolidColor,
                    10, 10, 8, 8, 8, 8
                )
                with(ThemeUtil) {
                    icon.setImageFromTheme(ThemeStatic.radioIcon,ThemeStatic.radioIcon)
                }

            } else {
                // Unselected rows reset the stroke, background and icon explicitly, so a recycled
                // row that was previously selected loses its highlight.
                strokeView.setSolidColor(context.getColor(R.color.windowBackgroundSecondary))
                mainLayout.background = null
                BindingAdapters.loadImage(icon, R.drawable.ic_un_checked_terms_3)
            }

        }
    }
}
