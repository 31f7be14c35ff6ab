/*
 * Shows one bill detail row in a RecyclerView. from inflates the row layout without attaching it
 * to the parent, leaving that to the RecyclerView. bind fills in the name, the price formatted
 * through a string resource and a themed arrow, then sets a click listener that passes the item to
 * the caller's callback.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemPaltelBillDetailsBinding
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PaltelBillDetailsVH(private val binding: ItemPaltelBillDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context

    fun bind(item: BillDetails, onClick: (item: BillDetails) -> Unit) {
        binding.apply {
            this.name.text = item.detailName
            this.price.text = context.getString(R.string.price_with_ils, item.detailAmount)
            ThemeUtil.setImageFromTheme(arrow, ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
            // The arrow shows only when infoId is non-empty, which matches the tap check below, so
            // a row without info has no arrow and ignores taps.
            BindingAdapters.visible(arrow, item.infoId.isNotEmpty())
            arrow.rotationVerticalRtl()
            // Only rows that have further info are clickable
            this.root.setOnClickListener {
                if (item.infoId.isNotEmpty()) {
                    onClick(item)
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup) = PaltelBillDetailsVH(
            ItemPaltelBillDetailsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
