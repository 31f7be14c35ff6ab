package ac.jawwal.info.ui.services.balance_history.adapter

import ac.jawwal.info.ui.services.balance_history.model.deductionResult
import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same item only when they are fully equal, since several movements may share a
 * deductionType; full equality then decides whether to rebind.
 */
val DIFF_CALLBACK_balance = object : DiffUtil.ItemCallback<deductionResult>() {
    override fun areItemsTheSame(oldItem: deductionResult, newItem: deductionResult): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: deductionResult, newItem: deductionResult): Boolean {
        return oldItem == newItem
    }
}

/**
 * Balance movements. Each row also gets the row before it, so a month
 * header shows only where the month changes.
 */
class BalanceAdapter : BaseAdapter<deductionResult, BalanceHistoryVH>(DIFF_CALLBACK_balance) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalanceHistoryVH.from(parent)

    override fun onBindViewHolder(holder: BalanceHistoryVH, position: Int) =
        holder.bind(getItem(position), getItem(maxOf(position - 1, 0)))
}
