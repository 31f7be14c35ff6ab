/*
 * Binds each Installment in the list to an InstallmentVH, and relies on DIFF_CALLBACK to work out
 * which rows changed when a new list is submitted.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.model.InstallmentClick
import android.view.ViewGroup

class InstallmentAdapter(
	private val callback: InstallmentClick? = null,
	private val fromCorp: Boolean = false,
) : BaseAdapter<Installment, InstallmentVH>(DIFF_CALLBACK) {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentVH =
		InstallmentVH.from(parent)
	
	override fun onBindViewHolder(holder: InstallmentVH, position: Int) {
		// The holder also gets the row position and the fromCorp flag, and a null callback is
		// passed on unchanged.
		holder.bind(getItem(position), callback, position, fromCorp)
	}
}
