package ac.jawwal.info.ui.services.balance_history.adapter

import ac.jawwal.info.ui.services.balance_history.model.deductionResult
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same item when deductionType matches; full equality then decides whether to
 * rebind.
 */
val DIFF_CALLBACK_balance = object : DiffUtil.ItemCallback<deductionResult>() {
    override fun areItemsTheSame(oldAd: deductionResult, newAd: deductionResult): Boolean {
        return oldAd.deductionType == newAd.deductionType
    }

    override fun areContentsTheSame(oldAd: deductionResult, newAd: deductionResult): Boolean {
        return oldAd == newAd
    }
}
