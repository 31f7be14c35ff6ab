/*
 * Diff rules for usage history rows. Traffic entries with the same name count as one row, and
 * equal data skips a rebind.
 */
@file:JvmName("UsageHistoryAdapterKt")

package ac.jawwal.info.ui.program.usage.history.view

import ac.jawwal.info.ui.program.usage.history.model.UsageTraffic
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<UsageTraffic> = object : DiffUtil.ItemCallback<UsageTraffic>() {
	override fun areItemsTheSame(oldItem: UsageTraffic, newItem: UsageTraffic): Boolean = oldItem.name == newItem.name

	override fun areContentsTheSame(oldItem: UsageTraffic, newItem: UsageTraffic): Boolean = oldItem == newItem
}
