/*
 * Hands the currently selected billing cycles to whatever handles a download-invoice click.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.callbacks

import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.BillingCycle

interface BillingCyclesFragmentCallback {
    fun onDownloadInvoiceClicked(selectedCycles: List<BillingCycle>)
}
