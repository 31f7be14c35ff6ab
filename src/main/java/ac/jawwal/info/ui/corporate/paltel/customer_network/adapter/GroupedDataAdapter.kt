/*
 * Pages Group objects into a list and gives each group a CustomerGroupedDataVH with its own nested
 * line list. The same toggle callback reaches every holder it creates.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.adapter

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.customer_network.model.Group

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

class GroupedDataAdapter(
    private val openCloseCategoryItem: (LinesNumber) -> Unit
) : PagingDataAdapter<Group, CustomerGroupedDataVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerGroupedDataVH {
        return CustomerGroupedDataVH.from(parent, openCloseCategoryItem)
    }

    override fun onBindViewHolder(
        holder: CustomerGroupedDataVH,
        position: Int
    ) {
        val item = getItem(position)
        // getItem gives null for placeholders that are not yet loaded; those holders are left
        // unbound.
        if (item != null) {
            holder.bind(item, openCloseCategoryItem)
        }
    }
}
