/*
 * Lists attribute rows, diffing them by attribute name so that a changed value rebinds its
 * existing row. Every row shares one click callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute

import ac.jawwal.info.base.view.BaseAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Attribute>() {
    // Two entries with the same attributeName count as the same row even when their values differ.
    override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
        oldItem.attributeName == newItem.attributeName

    override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
        oldItem == newItem
}

class IctAttributesAdapter(private val onItemClick: () -> Unit) : BaseAdapter<Attribute, AttributeVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttributeVH.from(parent)

    override fun onBindViewHolder(holder: AttributeVH, position: Int) = holder.bind(getItem(position), onItemClick)
}
