/*
 * Lists billing cycles and marks those found in the selection LiveData, which is owned elsewhere.
 * The adapter reads the selection's current value only when a row is bound and does not observe
 * it. After a change, the owner must rebind the rows for the check marks to follow.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks.AdapterBillingCycleCallback
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle
import android.view.ViewGroup
import androidx.lifecycle.LiveData

class BillingCyclesAdapter(
    private val selectedBillingCycles:LiveData<List<BillingCycle>>,
    private val toggleItemSelection: AdapterBillingCycleCallback
) : BaseAdapter<BillingCycle, BillingCycleVH>(DIFF_CALLBACK_STRING) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingCycleVH = BillingCycleVH.from(parent)


    override fun onBindViewHolder(holder: BillingCycleVH, position: Int) {
        return getItem(position)!!.let {

            holder.bind(
                it,
                isItemSelected = selectedBillingCycles.value?.contains(it)==true,
                toggleItemSelection
            )
        }

    }

}
