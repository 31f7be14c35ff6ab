/*
 * Shows one fiber add-on row with its title, price, checkbox and icon, where the selected state
 * comes from the caller. A tap on the row and a tap on the checkbox both end in the selection
 * callback with the bound item, so the caller owns the selection and must rebind the row to change
 * it.
 */
package ac.jawwal.info.ui.fiber_services.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFiberAddOnBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater
import android.view.ViewGroup

class AddOnServiceVH(
    binding: ItemFiberAddOnBinding,
    private val onServiceSelected: (service: FiberService) -> Unit
) : BaseViewHolder<ItemFiberAddOnBinding>(binding) {

    companion object {
        fun from(
            parent: ViewGroup,
            onServiceSelected: (service: FiberService) -> Unit
        ): AddOnServiceVH {

            val binding = ItemFiberAddOnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return AddOnServiceVH(binding, onServiceSelected)
        }
    }

    fun bind(item: FiberService, isSelected: Boolean) {
        // Only an exact 0.0 counts as free. A price of 0.0 shows the free string, while 0.01 goes
        // through the price-with-currency format.
        val itemIsFree = item.price == 0.0
        val context = binding.root.context
        val free = context.getString(R.string.free)
        binding.apply {
            title.text = item.productName
            price.text = if (itemIsFree) free else context.getString(
                R.string.price_with_ils_text, item.price.toString()
            )
            checkbox.isChecked = isSelected
            root.isSelected = isSelected
            BindingAdapters.loadImage(image, "${item.icon}/png", null)
            // The row tap is passed on to the checkbox, so one tap toggles the box and fires the
            // callback once, through the checkbox listener.
            root.setOnClickListener { checkbox.performClick() }
            checkbox.setOnClickListener { onServiceSelected.invoke(item) }
        }
    }

}
