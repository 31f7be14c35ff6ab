/*
 * Diff rules for usage bundle rows. Bundles with the same type count as one row, and equal data
 * skips a rebind.
 */
@file:JvmName("UsageAdapterKt")

package ac.jawwal.info.ui.program.usage.index.adapter

import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<UsageBundle> = object : DiffUtil.ItemCallback<UsageBundle>() {
	override fun areItemsTheSame(oldItem: UsageBundle, newItem: UsageBundle): Boolean = oldItem.type == newItem.type

	override fun areContentsTheSame(oldItem: UsageBundle, newItem: UsageBundle): Boolean = oldItem == newItem
}
