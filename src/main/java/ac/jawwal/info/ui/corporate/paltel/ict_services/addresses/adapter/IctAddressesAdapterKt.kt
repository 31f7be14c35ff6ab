/*
 * Holds the DiffUtil callback for the address adapter: rows match by serviceAccountId, and a
 * matched row is redrawn only when the two items are not equal.
 */
@file:JvmName("IctAddressesAdapterKt")

package ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress

import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IctAddress>() {
    override fun areItemsTheSame(oldItem: IctAddress, newItem: IctAddress) = oldItem.serviceAccountId == newItem.serviceAccountId
    override fun areContentsTheSame(oldItem: IctAddress, newItem: IctAddress) = oldItem == newItem
}
