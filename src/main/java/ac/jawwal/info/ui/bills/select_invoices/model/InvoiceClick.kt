/*
 * Wraps a lambda so a row can report an invoice, its requested checked state and its position.
 */
package ac.jawwal.info.ui.bills.select_invoices.model

import ac.jawwal.info.ui.bills.index.model.Invoice

class InvoiceClick(val block: (Invoice, Boolean, Int) -> Unit) {
    fun onClick(item: Invoice, checked: Boolean, position: Int) {
        block(item, checked, position)
    }
}
