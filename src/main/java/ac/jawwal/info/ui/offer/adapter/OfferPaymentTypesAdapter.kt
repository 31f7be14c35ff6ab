/*
 * Lets the user pick one payment type. A row click reports its type to callback and remembers the
 * position, then every row is rebound so only that position shows as selected.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.view.DIFF_CALLBACK
import android.view.ViewGroup

class OfferPaymentTypesAdapter(
    private val callback: (PaymentType) -> Unit = {},
) : BaseAdapter<PaymentType, OfferPaymentTypesVH>(DIFF_CALLBACK) {

    // adapter position of the selected payment type, -1 when none is selected
    private var selectedPosition = -1


    private fun changeSelectedPosition(selected: Int) {
        // Clicking the row that is already selected does nothing, so callback fires once per
        // change.
        if (selected == selectedPosition) return
        val type = getItem(selected)
        callback(type)
        selectedPosition = selected
        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPaymentTypesVH {
        return OfferPaymentTypesVH.from(parent)
    }

    override fun onBindViewHolder(holder: OfferPaymentTypesVH, position: Int) {
        val type = getItem(position)
        holder.bind(type, selectedPosition == position) {
            changeSelectedPosition(position)
        }
    }

}
