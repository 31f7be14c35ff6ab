/*
 * Renders one Provider row: from inflates the row layout without attaching it to the parent, and
 * bind shows the provider's name resource as the title and hands that same provider to the
 * callback on a tap.
 */
package ac.jawwal.info.ui.corporate.providers.adatper

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemCorpProviderBinding
import ac.jawwal.info.ui.corporate.providers.model.Provider
import android.view.LayoutInflater
import android.view.ViewGroup

class ProviderVH(binding: ItemCorpProviderBinding) :
    BaseViewHolder<ItemCorpProviderBinding>(binding) {

    val context = binding.root.context

    fun bind(item: Provider, callback: (item: Provider) -> Unit) {
        binding.title.text = context.getString(item.nameRes)
        // The listener is replaced on each bind, so a recycled row reports only the item it was
        // last bound to.
        binding.root.setOnClickListener { callback(item) }
    }

    companion object {
        fun from(parent: ViewGroup): ProviderVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCorpProviderBinding.inflate(layoutInflater, parent, false)
            return ProviderVH(binding)
        }
    }
}
