/*
 * Renders one selectable loan row: `bind` works out whether the row is selected, sets its click
 * handler and name, then styles it as selected or not. `from` inflates the row layout for the
 * adapter. A selected row gets a radio icon from the theme, a stroke in the primary solid colour
 * and a rounded gradient background. An unselected row gets the unchecked icon and the secondary
 * colour. The background is cleared on unselected rows, so a recycled view never keeps a gradient
 * from earlier.
 */
package ac.jawwal.info.ui.services.microloans.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemMicroloanBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.microloans.model.Loan
import ac.jawwal.info.ui.services.microloans.model.MicroloansBalanceClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.view.LayoutInflater
import android.view.ViewGroup

class MicroloansBalanceVH(
    binding: ItemMicroloanBinding
) : BaseViewHolder<ItemMicroloanBinding>(binding) {

    private val context get() = itemView.context

    /**
     * A non-null `selectedPosition` holds a `productId`, not an index. With selection "A", a loan
     * with `productId` "A" is marked checked and loan "B" is unchecked. When it is null, the
     * loan's own `checked` value is left as it was.
     */
    fun bind(item: Loan, callback: MicroloansBalanceClick, selectedPosition: String?) {
        val currentTheme = ThemeUtil.getCurrentTheme(context)
        selectedPosition?.let {
            item.checked = it == item.productId
        }
        // The whole row is the click target, and the callback gets the loan itself rather than its
        // adapter position.
        binding.root.setOnClickListener { callback.onClick(item) }

        val radioIcon = ThemeStatic.radioIcon

        // A null `checked` counts as unchecked here and on the styling branch below.
        if (item.checked == true) {
            radioIcon.let { ThemeUtil.setImageFromTheme(binding.check, it,radioIcon,false) }
        } else {
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
        }
        binding.cycleDate.text = item.name
        if (item.checked == true) {
            // Both stops are the same colour, so the stroke is drawn as one solid primary colour.
            binding.strokeView.setGradientColors(
                intArrayOf(
                    currentTheme.primarySolidColor.hex.toColor(),
                    currentTheme.primarySolidColor.hex.toColor()
                )
            )
            // The gradient runs between the button-gradient colour and the primary solid colour,
            // with a radius of 16 on every corner.
            val shape = ThemeUtil.createGradient(
                currentTheme.primaryButtonGradient1Color.hex,
                currentTheme.primarySolidColor.hex,
                currentTheme.primaryButtonGradient1Color.hex,
                currentTheme.primarySolidColor.hex,
                endX = 34,
                endY = 15,
                topLeftRadius = 16,
                topRightRadius = 16,
                bottomRightRadius = 16,
                bottomLeftRadius = 16
            )
            binding.mainLayout.background = shape
        } else {
            binding.strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
            // Without this, a recycled view that was last bound as selected would keep its
            // gradient background.
            binding.mainLayout.background = null
        }

        setTheme(item, currentTheme, defaultTheme)
    }

    companion object {
        /**
         * Inflates without attaching to `parent`, because the RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup): MicroloansBalanceVH = MicroloansBalanceVH(
            ItemMicroloanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setTheme(item: Loan, current: ThemeInfo, default: ThemeInfo) {

    }
}
