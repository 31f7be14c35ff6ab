/*
 * Shows a non-attribute section with a single product as one row. bind uses the section's
 * displayedTitle as the label and the first product's name, with its details added by
 * appendDetailsToProductName, as the value. Row clicks go to the callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctSingleFilledSectionBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.utils.BindingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctSingleProductionSectionVH(binding: ItemIctSingleFilledSectionBinding) : BaseViewHolder<ItemIctSingleFilledSectionBinding>(binding) {

    companion object {
        fun from(parent: ViewGroup): IctSingleProductionSectionVH {
            return IctSingleProductionSectionVH(
                ItemIctSingleFilledSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    val context: Context = binding.root.context

    fun bind(item: DisplayedProductSection, onItemClick: (DisplayedProductSection) -> Unit) {
        binding.apply {
            // The listener is set again on each bind, so a recycled row reports its current item.
            root.setOnClickListener {
                onItemClick(item)
            }
            label.text = item.section?.displayedTitle
            // first() needs a non-empty list. The adapter picks this holder only when products has
            // exactly one entry.
            value.text = item.section
                ?.products
                ?.first()
                ?.appendDetailsToProductName()
            BindingAdapters.fixTextGravity(label)
            BindingAdapters.fixTextGravity(value)
        }
    }

}
