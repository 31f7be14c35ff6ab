/*
 * Feeds a fixed list of BiometricDevice into a RecyclerView, creating rows through
 * BiometricDeviceVH.from and binding each position with one shared click callback.
 */
package ac.jawwal.info.ui.main.others.device_management.adapter

import ac.jawwal.info.ui.main.others.device_management.model.BiometricDevice
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BiometricDevicesAdapter(
    private val list: List<BiometricDevice>,
    private val callback: (BiometricDevice) -> Unit
) : RecyclerView.Adapter<BiometricDeviceVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BiometricDeviceVH {
        return BiometricDeviceVH.from(parent)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BiometricDeviceVH, position: Int) {
        // The position indexes straight into the list, so the list must match the size
        // getItemCount reported.
        holder.bind(list[position], callback)
    }
}
