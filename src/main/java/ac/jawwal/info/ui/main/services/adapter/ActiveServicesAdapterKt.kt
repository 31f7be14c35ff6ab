package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.ui.main.services.model.ActiveService
import androidx.recyclerview.widget.DiffUtil

/** Active service rows are matched by serviceId; equal items skip a rebind. */
val DIFF_CALLBACK_ACTIVE = object : DiffUtil.ItemCallback<ActiveService>() {
    override fun areItemsTheSame(oldItem: ActiveService, newItem: ActiveService) = oldItem.serviceId == newItem.serviceId
    override fun areContentsTheSame(oldItem: ActiveService, newItem: ActiveService) = oldItem == newItem
}

val DIFF_CALLBACK: DiffUtil.ItemCallback<ActiveService> = DIFF_CALLBACK_ACTIVE
