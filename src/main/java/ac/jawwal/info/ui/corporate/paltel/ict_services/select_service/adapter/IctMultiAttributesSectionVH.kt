/*
 * Shows a filled attribute section as a label above a nested list of the attributes that have a
 * selected value. A tap on the section or on any nested row reaches the same callback, carrying
 * the section item. Each bind attaches a fresh nested adapter, so a recycled holder does not carry
 * over the nested adapter of its earlier section.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctListFilledSectionBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctMultiAttributesSectionVH(binding: ItemIctListFilledSectionBinding) :
    BaseViewHolder<ItemIctListFilledSectionBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: DisplayedProductSection,
        onItemClick: (item: DisplayedProductSection) -> Unit
    ) = with(binding) {
        root.setOnClickListener {
            onItemClick.invoke(item)
        }
        // This holder expects attributes to be set, and a null list throws here.
        val attributes = item.attributes!!

        val sectionTitle = context.getString(R.string.general_attribute)
        label.text = run { if (item.isRequired) "*$sectionTitle" else sectionTitle }

        val childAdapter = IctAttributesAdapter {
            onItemClick.invoke(item)
        }
        list.adapter = childAdapter

        // Attributes with no selectedValue are skipped, so three attributes with one unset give
        // two rows.
        val filledProducts = attributes.filter { attr -> attr.selectedValue != null }
        childAdapter.submitList(filledProducts)
    }

    companion object {
        fun from(parent: ViewGroup): IctMultiAttributesSectionVH {
            val binding = ItemIctListFilledSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return IctMultiAttributesSectionVH(binding)
        }
    }
}
