/*
 * Tells list diffing that two items are the same row when their destId matches, and that the row
 * needs no rebind when the items are equal by equals. JvmName sets the class name that Java code
 * sees.
 */
@file:JvmName("SubscribersServicesAdapterKt")

package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.adapter

import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CorporateServiceItem>() {
    override fun areItemsTheSame(oldItem: CorporateServiceItem, newItem: CorporateServiceItem): Boolean {
        return oldItem.destId == newItem.destId
    }

    override fun areContentsTheSame(oldItem: CorporateServiceItem, newItem: CorporateServiceItem): Boolean {
        return oldItem == newItem
    }
}
