package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct

import androidx.recyclerview.widget.DiffUtil

/**
 * Products count as the same item when their productId matches. Other field changes only rebind
 * the row.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionProduct>() {
    override fun areItemsTheSame(oldItem: SectionProduct, newItem: SectionProduct): Boolean =
        oldItem.productId == newItem.productId

    override fun areContentsTheSame(oldAd: SectionProduct, newItem: SectionProduct): Boolean =
        oldAd == newItem
}
