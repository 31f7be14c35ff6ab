/*
 * Renders one ITEM row of the ICT summary list: a title, a subtitle and an optional hint line.
 * `from` inflates the layout unattached for the adapter. `bind` fills all three texts, hides the
 * hint line when the hint is empty, and fixes the gravity of each text view.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctSummaryItemBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.visible
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctSummaryItemVH(binding: ItemIctSummaryItemBinding) :
    BaseViewHolder<ItemIctSummaryItemBinding>(binding) {


    val context: Context = binding.root.context


    fun bind(item: IctSummaryItem) {
        binding.title.text = item.title
        binding.subTitle.text = item.subTitle
        // Visibility depends on the raw hint, so an empty string hides the view even though its
        // text is still set on the next line.
        binding.subTitleHint.visible(item.subTitleHint.isNotEmpty())
        // The hint is passed as an argument to a string resource rather than shown as it is.
        binding.subTitleHint.text = context.getString(R.string.ict_sub_title_hint, item.subTitleHint)

        // These calls run after all three texts are set, and they run on every bind.
        binding.title.fixTextGravity()
        binding.subTitle.fixTextGravity()
        binding.subTitleHint.fixTextGravity()
    }


    companion object {
        fun from(parent: ViewGroup): IctSummaryItemVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemIctSummaryItemBinding.inflate(inflater, parent, false)
            return IctSummaryItemVH(
                binding = binding
            )
        }
    }
}
