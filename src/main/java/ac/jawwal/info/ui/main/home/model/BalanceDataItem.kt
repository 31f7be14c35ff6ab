/*
 * Holds the values for one balance entry, keyed by its BalanceType, with optional balance, invoice
 * and points data.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.base.view.DiffItem

data class BalanceDataItem(
        val balanceType: BalanceType,
        val balance: Balance? = null,
        val lastInvoiceDueDate: String = "",
        val lastInvoiceValue: Double? = null,
        val points: Float? = 0f,
        val dueAmounts: Float = 0f,
        var isAllowedToReconnect: Boolean = false
) : DiffItem {
    /**
     * The ordinal yields one id per BalanceType, and reordering the enum changes every id.
     */
    override val diffId: Any get() = balanceType.ordinal
}
