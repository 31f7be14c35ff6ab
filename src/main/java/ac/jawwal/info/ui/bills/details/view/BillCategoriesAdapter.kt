/*
 * A list adapter for bill categories that builds each row through BillCategoriesVH.from and passes
 * it the click callback, while CAT_DIFF_CALLBACK decides which rows changed.
 */
package ac.jawwal.info.ui.bills.details.view

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.details.model.BillCategory
import ac.jawwal.info.ui.bills.details.model.BillDetails

import android.view.ViewGroup

class BillCategoriesAdapter(
    private val onClick: (BillDetails) -> Unit
) : BaseAdapter<BillCategory, BillCategoriesVH>(CAT_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillCategoriesVH.from(parent, onClick)

    override fun onBindViewHolder(holder: BillCategoriesVH, position: Int) {
        val item = getItem(position)
        // A null entry at this position throws here.
        holder.bind(item!!)
    }
}
