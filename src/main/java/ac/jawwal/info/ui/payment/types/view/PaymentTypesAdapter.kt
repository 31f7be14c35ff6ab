/*
 * Lists payment types and remembers the one the user tapped, passing that choice to every row on
 * bind so that only that row shows as checked.
 */
package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypeClick
import ac.jawwal.info.ui.payment.types.model.PaymentTypes

import android.view.ViewGroup

class PaymentTypesAdapter(callback: PaymentTypeClick? = null,val isCorp: Boolean = false) :
    BaseAdapter<PaymentType, PaymentTypeVH>(DIFF_CALLBACK) {

    var selectedType: PaymentTypes? = null
    private val clickCallback =
        PaymentTypeClick {
            // The rows are rebound on a later layout pass, after selectedType below has been set,
            // so they see the new choice; the outer callback may be null.
            notifyItemRangeChanged(0, currentList.size)
            selectedType = it.type
            callback?.onClick(it)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeVH = PaymentTypeVH.from(parent)

    override fun onBindViewHolder(holder: PaymentTypeVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickCallback,selectedType, isCorp)
    }
}
