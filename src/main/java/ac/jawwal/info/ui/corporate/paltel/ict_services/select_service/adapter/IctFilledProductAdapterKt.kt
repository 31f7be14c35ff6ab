/*
 * Lists the products chosen in a section, one row each, diffed by productId. Every row sends its
 * tap to one shared callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct

import ac.jawwal.info.base.view.BaseAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionProduct>() {
    override fun areItemsTheSame(oldItem: SectionProduct, newItem: SectionProduct): Boolean =
        oldItem.productId == newItem.productId

    // An item with the same productId but unequal contents has its row rebound in place rather
    // than removed and reinserted.
    override fun areContentsTheSame(oldItem: SectionProduct, newItem: SectionProduct): Boolean =
        oldItem == newItem
}

class IctFilledProductAdapter(private val onItemClick: () -> Unit) : BaseAdapter<SectionProduct, FilledProductVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilledProductVH.from(parent)

    override fun onBindViewHolder(holder: FilledProductVH, position: Int) = holder.bind(getItem(position), onItemClick)
}
