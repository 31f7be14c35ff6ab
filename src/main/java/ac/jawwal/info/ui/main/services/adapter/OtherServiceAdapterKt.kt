/*
 * Decides how list diffing matches ServiceItem entries for the other-services list.
 */
@file:JvmName("OtherServiceAdapterKt")

package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.ui.main.services.model.ServiceItem

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_OTHER = object : DiffUtil.ItemCallback<ServiceItem>() {
    override fun areItemsTheSame(
        oldItem: ServiceItem,
        newItem: ServiceItem
    ): Boolean =
        oldItem.destId == newItem.destId

    override fun areContentsTheSame(
        oldItem: ServiceItem,
        newItem: ServiceItem
    ): Boolean =
        oldItem == newItem
}
