/*
 * Binds one corporate service item to a row: its title, its icon, and a tap handler that passes
 * the item to the callback. The icon view is always made visible. When the item has no icon
 * resource the drawable is cleared, so a recycled row does not keep an earlier icon. Instances
 * come from `from`, which inflates the row without attaching it to the parent.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemAvailableServiceBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class SubscriberServiceViewHolder(binding: ItemAvailableServiceBinding) : BaseViewHolder<ItemAvailableServiceBinding>(binding){


    fun bind(
        item: CorporateServiceItem,
        isLastItem: Boolean,
        callback: GenericClick<CorporateServiceItem>?
    ) {
        binding.name.text = item.title
        BindingAdapters.visible(binding.image, true)
        // Sets only the top padding to 4 dp, converted to pixels with display metrics from
        // ApiExtension.context; the left, right and bottom padding keep their current values.
        binding.name.setPadding(binding.name.paddingLeft, FragmentUtils.dpToPx(4, ApiExtension.context.resources.displayMetrics), binding.name.paddingRight, binding.name.paddingBottom)
        binding.mainLayout.setOnClickListener {
            // Does nothing when no callback was supplied.
            callback?.onClick(item)
        }
        item.iconRes?.let {
            binding.image.setImageResource(it)
        } ?: binding.image.setImageDrawable(null)
    }

    companion object {
        fun from(parent: ViewGroup): SubscriberServiceViewHolder {
            val binding = ItemAvailableServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SubscriberServiceViewHolder(binding)
        }
    }
}
