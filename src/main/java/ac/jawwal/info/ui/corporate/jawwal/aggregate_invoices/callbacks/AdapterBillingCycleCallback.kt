/*
 * Declares the hook an adapter calls to flip one billing cycle's selection.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks

import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle

interface AdapterBillingCycleCallback {
    fun toggleItemSelection(item: BillingCycle)
}
