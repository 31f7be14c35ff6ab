/*
 * Fills one active-service row. It shows the service name, an expiration line only when its date
 * is non-empty, a divider hidden on the last row, an optional background, and a cancel button
 * whose visibility depends on the corporate mode. Clicking cancel passes the item to the
 * deactivate callback.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.databinding.ItemServiceBinding
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ActiveServiceClick
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ServiceVH(private val binding: ItemServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ActiveService,
        isLast: Boolean,
        deactivateCallback: ActiveServiceClick,
        isCorporate: Boolean,
        showBackground: Boolean
    ) {
        binding.title.text = item.serviceName
        binding.divider.visible(!isLast)
        binding.title2.apply {
            visible(item.expirationDate.isNotEmpty())
        }
        binding.exp.visible(item.expirationDate.isNotEmpty())
        binding.title2.text = item.expirationDate
        // In corporate mode the service icon is shown and allowDelete decides the cancel button.
        // Otherwise unSubscribe alone decides it, and serviceIcon is not touched here.
        if (isCorporate) {
            binding.serviceIcon.visible(true)
            if (!item.allowDelete)
                binding.cancel.visible(false)
            else {
                binding.cancel.changeThemeToCorp()
                binding.cancel.visible(true)
            }
        } else {
            binding.cancel.visible(item.unSubscribe)
        }
        // The listener is set on every bind and replaces the one left from the holder's previous
        // item.
        binding.cancel.setOnClickListener {
            deactivateCallback.onClick(item)
        }
        binding.background.visible(showBackground)
    }

    companion object {
        fun from(parent: ViewGroup): ServiceVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemServiceBinding.inflate(layoutInflater, parent, false)
            return ServiceVH(binding)
        }
    }
}
