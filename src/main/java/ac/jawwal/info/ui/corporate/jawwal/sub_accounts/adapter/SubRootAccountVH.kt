/*
 * Draws one sub-account row with its name and a subscriber count text, passes false to the icon,
 * and reports taps with the bound SubAccount.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter

import ac.jawwal.info.databinding.ItemRootAccountBinding
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SubRootAccountVH(private val binding: ItemRootAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubAccount, callback: GenericClick<SubAccount>?) {
        binding.apply {
            title.text = item.accountName
            count.text = item.getSubscribersCount(root.context)
            icon.visible(false)
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows; with a null callback, taps do nothing.
            view.setOnClickListener {
                callback?.onClick(item)
            }

        }
    }

    companion object {
        fun from(parent: ViewGroup): SubRootAccountVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding = ItemRootAccountBinding.inflate(layoutInflater, parent, false)
            return SubRootAccountVH(binding)
        }
    }

}
