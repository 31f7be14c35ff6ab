/*
 * Wraps a callback so each clicked Loan is passed to it unchanged.
 */
package ac.jawwal.info.ui.services.microloans.model

class MicroloansBalanceClick(val block: (Loan) -> Unit) {
    fun onClick(item: Loan) {
        block(item)
    }
}
