/*
 * Shows a list of treatment types as rows. It hands creation and binding to TreatmentTypeVH and
 * passes each tapped row's position to the callback given at construction, which does nothing by
 * default.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentType

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

class TreatmentTypesAdapter(private val onItemClick: (Int) -> Unit = {}) :
    BaseAdapter<TreatmentType, TreatmentTypeVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentTypeVH {
        return TreatmentTypeVH.from(parent)
    }

    override fun onBindViewHolder(holder: TreatmentTypeVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onItemClick)
    }

}

/**
 * Two items count as the same when their value strings match. Contents use data-class equality, so
 * a change in label, sub-type or isSelected causes a rebind.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TreatmentType>() {
    override fun areItemsTheSame(oldItem: TreatmentType, newItem: TreatmentType): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: TreatmentType, newItem: TreatmentType): Boolean {
        return oldItem == newItem
    }

}
