/*
 * Shows a product section as its title above a nested list of its chosen products. Every tap,
 * whether on the section or on a product row, reports the section item to one callback. A new
 * nested adapter is attached on each bind.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctListFilledProductSectionBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctMultiProductionSectionVH(binding: ItemIctListFilledProductSectionBinding) :
    BaseViewHolder<ItemIctListFilledProductSectionBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: DisplayedProductSection,
        onItemClick: (item: DisplayedProductSection) -> Unit
    ) = with(binding) {
        root.setOnClickListener {
            onItemClick.invoke(item)
        }

        label.text = item.section?.displayedTitle

        // Child rows do not report which product was tapped, and they report the whole section
        // instead.
        val childAdapter = IctFilledProductAdapter {
            onItemClick.invoke(item)
        }
        list.adapter = childAdapter

        // Unlike the attribute section, the products are listed without filtering.
        childAdapter.submitList(item.section?.products)
    }

    companion object {
        fun from(parent: ViewGroup): IctMultiProductionSectionVH {
            val binding = ItemIctListFilledProductSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return IctMultiProductionSectionVH(binding)
        }
    }
}
