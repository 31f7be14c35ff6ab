/*
 * Tells DiffUtil how to compare device lists: two devices with the same MAC address count as the
 * same row, and that row is rebound only when the two objects are not equal.
 */
@file:JvmName("NetworkDevicesAdapterKt")

package ac.jawwal.info.ui.services.network_device_management.adapter

import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevice

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_TRAVEL = object : DiffUtil.ItemCallback<NetworkDevice>() {
    override fun areItemsTheSame(oldItem: NetworkDevice, newItem: NetworkDevice) = oldItem.macAddress == newItem.macAddress
    override fun areContentsTheSame(oldItem: NetworkDevice, newItem: NetworkDevice) = oldItem == newItem
}
