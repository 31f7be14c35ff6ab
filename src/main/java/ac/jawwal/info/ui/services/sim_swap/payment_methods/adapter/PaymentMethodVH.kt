/*
 * Binds one payment-method row: the label comes from a string resource, a spinner takes the
 * arrow's place while the item is loading, and tapping the row hands the item to the callback.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.adapter

import ac.jawwal.info.databinding.ItemSimSwapPaymentMethodBinding
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentMethod
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodVH(
    private val binding: ItemSimSwapPaymentMethodBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

    fun bind(item: SimSwapPaymentMethod, callback: (SimSwapPaymentMethod) -> Unit) = with(binding) {
        name.text = context.getString(item.nameRes)
        BindingAdapters.loadImage(image, item.iconRes)
        // The loading spinner and the arrow get opposite flags, so each bind shows one of them.
        BindingAdapters.visible(loading, item.isLoading)
        BindingAdapters.visible(arrow, !item.isLoading)

        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now.
        root.setOnClickListener {
            callback(item)
        }

    }

    companion object {
        fun from(parent: ViewGroup): PaymentMethodVH {
            // RecyclerView attaches the row itself, so it is not attached to the parent here.
            val binding = ItemSimSwapPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PaymentMethodVH(binding)
        }
    }
}
