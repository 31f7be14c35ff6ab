/*
 * Shows one chosen product as a single line of text that the product builds itself, and passes
 * taps to a callback that takes no arguments. Rows come from the companion factory and are filled
 * by bind each time they are reused.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctListFiledProductBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class FilledProductVH(binding: ItemIctListFiledProductBinding) :
    BaseViewHolder<ItemIctListFiledProductBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: SectionProduct,
        onItemClick: () -> Unit
    ) = with(binding) {
        root.setOnClickListener {
            onItemClick.invoke()
        }
        // The product supplies the whole label text, and this row adds nothing to it.
        value.text = item.appendDetailsToProductName()
        value.fixTextGravity()
    }

    companion object {
        fun from(parent: ViewGroup): FilledProductVH {
            val binding = ItemIctListFiledProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FilledProductVH(binding)
        }
    }
}
