/*
 * Adapts a list of Installment items to PaltelInstallmentVH rows. It hands each holder its item,
 * position, shared callback and fromCorp flag. Item diffing comes from BaseAdapter through
 * DIFF_CALLBACK.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.model.InstallmentClick
import android.view.ViewGroup

class PaltelInstallmentAdapter(
    private val callback: InstallmentClick? = null,
    private val fromCorp: Boolean
) : BaseAdapter<Installment, PaltelInstallmentVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaltelInstallmentVH.from(parent)

    override fun onBindViewHolder(holder: PaltelInstallmentVH, position: Int) {
        val item = getItem(position)
        // The position passed here is the one that later reaches openClose when the row is tapped.
        holder.bind(item, callback, position, fromCorp)
    }

}
