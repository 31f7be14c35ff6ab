/*
 * Renders one selectable bundle row. bind settles whether the row is checked, sends row clicks to
 * the given MaddedhaClick, and paints the row in the current theme. A checked row gets the themed
 * radio icon, a primary-colored stroke and a gradient background. An unchecked row gets the
 * unchecked icon, a secondary-color stroke and no background.
 */
package ac.jawwal.info.ui.services.maddedha.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemMaddedhaBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.maddedha.model.MaddedBundleModel
import ac.jawwal.info.ui.services.maddedha.model.MaddedhaClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class MaddedBundleModelVH(binding: ItemMaddedhaBinding) : BaseViewHolder<ItemMaddedhaBinding>(binding) {

    private val context: Context get() = itemView.context

    fun setTheme(item:  MaddedBundleModel, current: ThemeInfo, default: ThemeInfo){

    }

    /**
     * selectedPosition holds a productId, not an index, and a non-null value overwrites checked on
     * the model itself. For example, with "A", the row whose productId is "A" is checked and every
     * other row is unchecked; with null, each item keeps its earlier value.
     */
    fun bind(item:  MaddedBundleModel, callback:  MaddedhaClick, selectedPosition:String?) {
        val currentTheme = ThemeUtil.getCurrentTheme(context)
        // Only refresh the checked state when a selection is known
        selectedPosition?.let {
            item.checked = it == item.productId
        }

        binding.apply {
            root.setOnClickListener{
                callback.onClick(item)
            }

            val radio = ThemeStatic.radioIcon

            // checked is nullable, so comparing it with true treats null as unchecked.
            if(item.checked == true) ThemeUtil.setImageFromTheme(check, radio, radio, false)
            else BindingAdapters.loadImage(check,R.drawable.ic_un_checked_payment)

            cycleDate.text = item.serviceName

            if(item.checked == true){
                // Both color stops are the same primary solid color, so the stroke shows as one
                // flat color.
                strokeView.setGradientColors(
                    intArrayOf(
                        currentTheme.primarySolidColor.hex.toColor(),
                        currentTheme.primarySolidColor.hex.toColor()
                    )
                )

                mainLayout.background = ThemeUtil.createGradient(
                    currentTheme.primaryButtonGradient1Color.hex,
                    currentTheme.primarySolidColor.hex,
                    currentTheme.primaryButtonGradient1Color.hex,
                    currentTheme.primarySolidColor.hex,
                    34, 15, 16, 16, 16, 16
                )
            }
            else{
                strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
                // A recycled row may still hold a checked row's gradient, so the background is
                // cleared here.
                mainLayout.background = null
            }
        }
        setTheme(item, this.currentTheme, defaultTheme)
    }


    /*
     * Static Function
     */

    companion object {
        fun from(parent: ViewGroup): MaddedBundleModelVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemMaddedhaBinding.inflate(layoutInflater, parent, false)
            return MaddedBundleModelVH(binding)
        }
    }
}
