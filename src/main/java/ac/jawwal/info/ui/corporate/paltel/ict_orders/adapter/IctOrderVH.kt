/*
 * Holds one order row: bind fills the service, account, date and status texts, sends row clicks to
 * the given callback, and colours the status view from the first IctOrderStatusTypes entry whose
 * id equals the order's statusId.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctOrderBinding
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderStatusTypes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class IctOrderVH(binding: ItemIctOrderBinding) :
    BaseViewHolder<ItemIctOrderBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(item: IctOrder, onItemClick: (IctOrder) -> Unit) {
        binding.apply {
            // The listener is set again on every bind, so a recycled row reports the order it
            // shows now rather than an earlier one.
            root.setOnClickListener { onItemClick(item) }
            serviceName.text = item.serviceName
            accountName.text = item.accountName
            date.text = item.displayedDate
            status.text = item.status
            // When no entry matches, neither colour is set, so a recycled view keeps the status
            // colours from its previous order.
            IctOrderStatusTypes.entries.firstOrNull { it.id == item.statusId }?.let {
                // Colour resource ids are resolved against the row's own context.
                status.setTextColor(
                    ContextCompat.getColor(
                        context,
                        it.textColorRes
                    )
                )
                status.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        it.backgroundColorRes
                    )
                )
            }
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the item view itself.
         */
        fun from(parent: ViewGroup) = IctOrderVH(
            ItemIctOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
