/*
 * Supplies the DiffUtil rules for category lists: two entries count as the same row when their
 * categoryId matches, and that row is rebound only when the objects are not equal.
 */
@file:JvmName("BillCategoriesAdapterKt")

package ac.jawwal.info.ui.bills.details.view

import ac.jawwal.info.ui.bills.details.model.BillCategory

import androidx.recyclerview.widget.DiffUtil

val CAT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillCategory>() {
    override fun areItemsTheSame(
        oldItem: BillCategory,
        newItem: BillCategory
    ): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(
        oldItem: BillCategory,
        newItem: BillCategory
    ): Boolean {
        return oldItem == newItem
    }

}
