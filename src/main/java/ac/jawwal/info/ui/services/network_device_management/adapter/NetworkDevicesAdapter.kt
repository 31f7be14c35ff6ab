/*
 * Feeds network devices into list rows: each row is created through `NetworkDeviceVH.from`, then
 * bound with the item at its position and the one block/unblock callback shared by all rows.
 */
package ac.jawwal.info.ui.services.network_device_management.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevice

import android.view.ViewGroup

class NetworkDevicesAdapter(private val callback: ((NetworkDevice) -> Unit)) : BaseAdapter<NetworkDevice, NetworkDeviceVH>(DIFF_CALLBACK_TRAVEL) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NetworkDeviceVH.from(parent)

    override fun onBindViewHolder(holder: NetworkDeviceVH, position: Int) {
        holder.bind(getItem(position), callback)
    }

}
