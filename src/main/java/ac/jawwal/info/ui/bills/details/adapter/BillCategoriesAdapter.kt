/*
 * Lists a bill's categories, one BillCategoriesVH row per BillCategory, with CAT_DIFF_CALLBACK
 * matching rows by categoryId. The click callback given to the adapter is not used here; it is
 * handed to every row it creates, which passes it down to that row's nested detail list.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.bills.details.model.BillCategory
import ac.jawwal.info.ui.bills.details.model.BillDetails
import android.view.ViewGroup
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

/**
 * onClick fires for a BillDetails entry inside a category, not for the category row itself.
 */
class BillCategoriesAdapter(
    private val onClick: (BillDetails) -> Unit
) : BaseAdapter<BillCategory, BillCategoriesVH>(CAT_DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillCategoriesVH {
        return BillCategoriesVH.from(
            parent,
            onClick
        )
    }

    override fun onBindViewHolder(
        holder: BillCategoriesVH,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

}
