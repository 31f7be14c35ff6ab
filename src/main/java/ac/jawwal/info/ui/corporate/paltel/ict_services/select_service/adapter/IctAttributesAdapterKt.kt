package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute

import androidx.recyclerview.widget.DiffUtil

/**
 * Attributes count as the same item when their names match, so names should be unique within one
 * list.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Attribute>() {
    override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
        oldItem.attributeName == newItem.attributeName

    override fun areContentsTheSame(oldAd: Attribute, newItem: Attribute): Boolean =
        oldAd == newItem
}
