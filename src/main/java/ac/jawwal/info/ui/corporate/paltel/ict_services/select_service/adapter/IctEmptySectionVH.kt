/*
 * Shows a section that has nothing chosen yet as a single title row, and a tap hands the section
 * back to the caller. The title comes from a fixed string for attribute sections and from the
 * section's own name for other sections. It gets a leading asterisk when the section is required.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctEmptySectionBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSectionType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctEmptySectionVH(binding: ItemIctEmptySectionBinding) :
    BaseViewHolder<ItemIctEmptySectionBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: DisplayedProductSection,
        onItemClick: (item: DisplayedProductSection) -> Unit
    ) = with(binding) {
        root.setOnClickListener {
            onItemClick.invoke(item)
        }
        val sectionName = if (item.type == DisplayedProductSectionType.ATTRIBUTE.value) {
            context.getString(R.string.general_attribute)
        } else {
            // A missing section falls back to an empty name, so a required one shows only the
            // asterisk.
            item.section?.sectionName.orEmpty()
        }
        // For example, a required section named Storage shows *Storage.
        title.text = run { if (item.isRequired) "*$sectionName" else sectionName }
    }

    companion object {
        fun from(parent: ViewGroup): IctEmptySectionVH {
            val binding = ItemIctEmptySectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return IctEmptySectionVH(binding)
        }
    }
}
