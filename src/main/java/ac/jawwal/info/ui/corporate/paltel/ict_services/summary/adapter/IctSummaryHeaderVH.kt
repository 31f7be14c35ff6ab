/*
 * Shows a header row in the ICT summary list. `from` inflates the layout without attaching it to
 * the parent, and `bind` sets the title and a faint themed gradient background.
 * IctSummaryItemsAdapter creates this holder for every view type other than ITEM's ordinal.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctSummaryHeaderBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctSummaryHeaderVH(binding: ItemIctSummaryHeaderBinding) :
    BaseViewHolder<ItemIctSummaryHeaderBinding>(binding) {


    val context: Context = binding.root.context


    fun bind(item: IctSummaryItem) {
        binding.title.text = item.title
        // The background is applied again on every bind, so a recycled holder gets the same look.
        ThemeUtil.setOpacityThemeGradientBackground(binding.mainLayout, 0x08)
    }


    companion object {
        fun from(parent: ViewGroup): IctSummaryHeaderVH {
            val inflater = LayoutInflater.from(parent.context)
            // RecyclerView attaches the view itself, so it must not already have a parent here.
            val binding = ItemIctSummaryHeaderBinding.inflate(inflater, parent, false)
            return IctSummaryHeaderVH(
                binding = binding
            )
        }
    }
}
