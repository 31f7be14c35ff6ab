/*
 * Tells the list diff which installments are the same row and whether that row must be redrawn.
 */
@file:JvmName("InstallmentAdapterKt")

package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.ui.bills.installment.model.Installment
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<Installment> = object : DiffUtil.ItemCallback<Installment>() {
	// Rows match by deviceId alone, and full equality then decides whether a matched row is
	// redrawn.
	override fun areItemsTheSame(oldItem: Installment, newItem: Installment): Boolean =
		oldItem.deviceId == newItem.deviceId
	
	override fun areContentsTheSame(oldItem: Installment, newItem: Installment): Boolean =
		oldItem == newItem
}
