/*
 * Shows one attribute row with its title and selected value, and passes taps to a callback that
 * takes no arguments. The companion factory inflates the row without attaching it to the parent,
 * and bind runs each time the row is reused.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctListFiledAttributeBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class AttributeVH(binding: ItemIctListFiledAttributeBinding) :
    BaseViewHolder<ItemIctListFiledAttributeBinding>(binding) {
    val context: Context = binding.root.context

    fun bind(
        item: Attribute,
        onItemClick: () -> Unit
    ) = with(binding) {
        // This is set on every bind, so a recycled row replaces the listener it had for its
        // earlier item.
        root.setOnClickListener {
            onItemClick.invoke()
        }
        title.text = item.displayedTitle
        value.text = item.selectedValue
        title.fixTextGravity()
        value.fixTextGravity()
    }

    companion object {
        fun from(parent: ViewGroup): AttributeVH {
            val binding = ItemIctListFiledAttributeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AttributeVH(binding)
        }
    }
}
