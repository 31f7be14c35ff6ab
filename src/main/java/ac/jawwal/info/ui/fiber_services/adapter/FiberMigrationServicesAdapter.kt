/*
 * Lists fiber add-on services with a diffing adapter. A row is marked selected when the caller's
 * shared list holds an equal item.
 */
package ac.jawwal.info.ui.fiber_services.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.fiber_services.model.FiberService
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class FiberMigrationServicesAdapter(
    private val selectedFiberServices: MutableList<FiberService>,
    private val onServiceClick: (service: FiberService) -> Unit
) :
    BaseAdapter<FiberService, AddOnServiceVH>(DIFF_CALLBACK_FIBER_ADD_ON) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnServiceVH {
        return AddOnServiceVH.from(parent, onServiceClick)
    }

    override fun onBindViewHolder(holder: AddOnServiceVH, position: Int) {
        // Selection is read from the shared list only at bind time, so after the caller changes
        // that list, the affected rows must be rebound before their checkboxes update.
        holder.bind(getItem(position), selectedFiberServices.contains(getItem(position)))
    }
}

/**
 * Rows match by productId, so a change in any other field counts as a content change and rebinds
 * the same row.
 */
val DIFF_CALLBACK_FIBER_ADD_ON = object : DiffUtil.ItemCallback<FiberService>() {
    override fun areItemsTheSame(oldItem: FiberService, newItem: FiberService) = oldItem.productId == newItem.productId
    override fun areContentsTheSame(oldItem: FiberService, newItem: FiberService) = oldItem == newItem
}
