/*
 * Shows payment methods through a diffing adapter keyed by type, and lets a caller switch the
 * balance method's loading flag in place.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentMethod
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentType

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class SimSwapPaymentMethodsAdapter(
    val callback: (SimSwapPaymentMethod) -> Unit,
) : BaseAdapter<SimSwapPaymentMethod, PaymentMethodVH>(DIFF_CALLBACK) {

    fun showBalanceLoading(show: Boolean) {
        // With no balance-type item in the list the index is -1, and the lookup below throws.
        val index = currentList.indexOfFirst { it.type == SimSwapPaymentType.BALANCE.value }
        // The item is changed in place rather than replaced, so diffing would not see the change;
        // notifyItemChanged redraws the row directly.
        currentList[index].isLoading = show
        notifyItemChanged(index)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodVH.from(parent)

    override fun onBindViewHolder(
        holder: PaymentMethodVH,
        position: Int
    ) = holder.bind(getItem(position), callback)

}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SimSwapPaymentMethod>() {
    // Rows match by payment type and are compared with equals for content changes.
    override fun areItemsTheSame(oldItem: SimSwapPaymentMethod, newItem: SimSwapPaymentMethod) = oldItem.type == newItem.type
    override fun areContentsTheSame(oldItem: SimSwapPaymentMethod, newItem: SimSwapPaymentMethod) = oldItem == newItem
}
