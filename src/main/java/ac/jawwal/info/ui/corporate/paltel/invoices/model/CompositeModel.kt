/*
 * Pairs an optional Invoice with optional AccountInvoicesData, both defaulting to null.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.model

import ac.jawwal.info.ui.bills.index.model.Invoice

data class CompositeModel(
    val model1: Invoice? = null,
    val model2: AccountInvoicesData? = null
)
