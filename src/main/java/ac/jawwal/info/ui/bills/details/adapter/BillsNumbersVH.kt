/*
 * Binds one phone number's bill entry, which has two layouts, opened and closed, chosen by the
 * item's isOpen flag. Both show the same title and total price; the opened one adds a themed
 * background, an up arrow and a nested list of categories. Tapping the closed layout, the arrow or
 * the number reports the row's position upward rather than flipping views here. That nested list
 * runs three levels deep: this holder's BillCategoriesAdapter creates category rows, each with its
 * own detail adapter, and the detail-click callback is passed down every level.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemPaltelNumberBillsDetailsBinding
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.ui.bills.details.model.BillResponse
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillsNumbersVH(
    private val binding: ItemPaltelNumberBillsDetailsBinding,
    private val onBillDetailsClick: (BillDetails) -> Unit,
    private val onOpenCloseClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * One categories adapter per holder, created lazily and reused across rebinds.
     */
    private val adapter: BillCategoriesAdapter by lazy { BillCategoriesAdapter(onBillDetailsClick) }

    fun bind(
        item: BillResponse,
        position: Int
    ) {

        // Exactly one layout is visible per bind; which one follows only item.isOpen, so it
        // changes only after the caller rebinds with new data.
        binding.openedLayout.visible(item.isOpen)
        binding.closedLayout.visible(!item.isOpen)

        // The closed layout, the arrow and the number all send the same position, looked up at
        // click time rather than captured at this bind.
        val openClose = View.OnClickListener {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onOpenCloseClick)
        }
        binding.closedLayout.setOnClickListener(openClose)
        binding.arrow.setOnClickListener(openClose)
        binding.number.setOnClickListener(openClose)
        // The same formatted title is used for both the closed and opened layouts.
        val title = context.getString(R.string.invoice_details_for_number, item.displayMsisdn)
        binding.closedNumber.text = title

        binding.closedPrice.text =
            context.getString(R.string.price_with_ils, item.formatedTotal)
        binding.number.text = title

        binding.openedLayoutBg.setOpacityThemeGradientBackground(4, 10)

        // The same icon is passed for both theme arguments, so the arrow looks the same whichever
        // theme variant setImageFromTheme picks.
        binding.closedArrow.setImageFromTheme(
            ThemeStatic.arrowDownIcon,
            ThemeStatic.arrowDownIcon
        )

        binding.arrow.setImageFromTheme(
            ThemeStatic.arrowUpIcon,
            ThemeStatic.arrowUpIcon
        )


        binding.price.text =
            context.getString(R.string.price_with_ils, item.formatedTotal)

        binding.details.adapter = adapter
        // Categories are submitted even while the row is closed, so the nested list is already
        // filled when it opens.
        adapter.submitList(item.mapCategories)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onBillDetailsClick: (BillDetails) -> Unit,
            onOpenCloseClick: (Int) -> Unit
        ): BillsNumbersVH {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = ItemPaltelNumberBillsDetailsBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return BillsNumbersVH(binding, onBillDetailsClick, onOpenCloseClick)

        }

    }

}
