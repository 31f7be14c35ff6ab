/*
 * Shows an attribute section that has one selected attribute as a single row. bind puts that
 * attribute's title and selected value into the label and value views and sends row clicks to the
 * callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctSingleFilledSectionBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.utils.BindingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctSingleAttributesSectionVH(binding: ItemIctSingleFilledSectionBinding) : BaseViewHolder<ItemIctSingleFilledSectionBinding>(binding) {

    companion object {
        fun from(parent: ViewGroup): IctSingleAttributesSectionVH {
            return IctSingleAttributesSectionVH(
                ItemIctSingleFilledSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    val context: Context = binding.root.context

    fun bind(item: DisplayedProductSection, onItemClick: (DisplayedProductSection) -> Unit) {
        binding.apply {
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener {
                onItemClick(item)
            }
            // attributes must not be null here. The adapter sends sections here only when exactly
            // one attribute has a selectedValue, so firstOrNull picks that attribute. If none is
            // selected, both texts become null.
            val attrs = item.attributes!!.firstOrNull {
                it.selectedValue != null
            }
            label.text = attrs?.displayedTitle
            value.text = attrs?.selectedValue
            // Runs after the texts are set, for both the label and the value views.
            BindingAdapters.fixTextGravity(label)
            BindingAdapters.fixTextGravity(value)
        }
    }

}
