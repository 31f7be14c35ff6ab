/*
 * Wraps a callback so that clicking a balance-history deductionResult item passes it to the
 * handler.
 */
package ac.jawwal.info.ui.services.offer_international.model

import ac.jawwal.info.ui.services.balance_history.model.deductionResult

class BalanceHistoryClick(val block: (deductionResult) -> Unit) {
    fun onClick(item: deductionResult) = block(item)
}
