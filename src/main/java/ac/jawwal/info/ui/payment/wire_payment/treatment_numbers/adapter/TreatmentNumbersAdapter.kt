/*
 * Shows Subscriber rows in TreatmentAccountVH holders and diffs them with DIFF_CALLBACK. It passes
 * each tapped row's position to onItemClick, which does nothing by default.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import android.view.ViewGroup

class TreatmentNumbersAdapter(
    private val onItemClick: (position: Int) -> Unit = {}
) : BaseAdapter<Subscriber, TreatmentAccountVH>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TreatmentAccountVH.from(parent)

    override fun onBindViewHolder(holder: TreatmentAccountVH, position: Int) {
        // getItem reads from the list most recently submitted to the base adapter.
        holder.bind(getItem(position), position, onItemClick)
    }

}
