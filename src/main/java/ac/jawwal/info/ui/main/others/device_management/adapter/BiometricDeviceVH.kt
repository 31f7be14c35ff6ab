/*
 * Shows one BiometricDevice as a list row: from inflates the row layout into a holder, and bind
 * puts the device name in the title and makes a tap anywhere on the row hand that device to the
 * caller's callback.
 */
package ac.jawwal.info.ui.main.others.device_management.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.RegisteredNumberItemBinding
import ac.jawwal.info.ui.main.others.device_management.model.BiometricDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class BiometricDeviceVH(binding: RegisteredNumberItemBinding) : BaseViewHolder<RegisteredNumberItemBinding>(binding) {

    val context: Context = binding.root.context
    fun bind(item: BiometricDevice, callback: (BiometricDevice) -> Unit) {
        with(binding) {
            tvTitle.text = item.deviceName
            // The listener is set again on every bind, so a recycled row reports the device it now
            // shows.
            root.setOnClickListener {
                callback(item)
            }
        }
    }


    companion object {
        fun from(parent: ViewGroup): BiometricDeviceVH {
            val binding = RegisteredNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BiometricDeviceVH(binding)
        }
    }

}
