/*
 * Diffs filter options by status, so each status counts as one row. A change in any other field,
 * such as selection, rebinds that row.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.adapter

import ac.jawwal.info.ui.corporate.jawwal.orders.model.FilterItem
import androidx.recyclerview.widget.DiffUtil

val ORDER_DETAILS_FILTER_DIFF_CALLBACK = object  : DiffUtil.ItemCallback<FilterItem>() {

    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem.status == newItem.status
    }

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem == newItem
    }

}
