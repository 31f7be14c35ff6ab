/*
 * Holds one detail row: from inflates the row layout without attaching it to the parent, and bind
 * turns the item's string resource into the label text and copies its value text.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctOrderDetailsBinding
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class IctOrderDetailsVH(binding: ItemIctOrderDetailsBinding) :
    BaseViewHolder<ItemIctOrderDetailsBinding>(binding) {

    /**
     * Read once from the root view so that bind can resolve string resources for every item it
     * shows.
     */
    val context: Context = binding.root.context

    fun bind(item: IctOrderDetails) {
        binding.apply {
            label.text = context.getString(item.labelRes)
            value.text = item.value
        }
    }

    companion object {
        fun from(parent: ViewGroup) = IctOrderDetailsVH(
            ItemIctOrderDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
