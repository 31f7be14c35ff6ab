/*
 * Binds one network device to a list row. It shows the device's icon, name and MAC address, then
 * styles the row as blocked (muted name and icon, no dot, "unblock" label) or as normal (the
 * original colors, a dot and a "block" label). Tapping the button passes the device to a callback
 * supplied by the caller. The button is visible only when the current user info marks a fiber
 * customer, and `from` inflates the row for a parent.
 */
package ac.jawwal.info.ui.services.network_device_management.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemNetworkDeviceBinding
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevice
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDeviceType
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.setStartDrawable
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class NetworkDeviceVH(private val binding: ItemNetworkDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * These are captured once, when the holder is created, so a reused row that last showed a
     * blocked device can get its original name color back.
     */
    private val defaultNameColors = binding.name.textColors
    /**
     * This is kept for the same reason: the unblocked branch restores this tint after the blocked
     * branch has overridden it.
     */
    private val defaultIconTint = binding.icon.imageTintList
    fun bind(item: NetworkDevice, callback: (NetworkDevice) -> Unit) {
        binding.apply {
            icon.setImageFromTheme(item.icon, item.icon)
            name.text = item.deviceName
            macAddress.text = item.macAddress

            name.fixTextGravity()
            macAddress.fixTextGravity()

            // Each branch sets the label, color, tint and drawable, because holders are recycled
            // and a setting left out would keep the previous device's look.
            if (item.isBlocked) {
                blockUnblock.text = context.getString(R.string.unblock_device)
                name.setTextColor(ContextCompat.getColor(context, R.color.login_hint))
                icon.imageTintList = ContextCompat.getColorStateList(context, R.color.login_hint)
                // Clearing all four compound drawables removes the dot that the unblocked branch
                // adds at the start.
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                blockUnblock.text = context.getString(R.string.block_device)
                name.setTextColor(defaultNameColors)
                icon.imageTintList = defaultIconTint
                name.setStartDrawable(R.drawable.ic_gradiant_dot)
            }
            // The listener is replaced on every bind, so the callback always receives the device
            // this row shows now, not an earlier one.
            blockUnblock.setOnClickListener {
                callback.invoke(item)
            }

            // Blocking is only offered to fiber customers
            blockUnblock.visible(
                UserInfoManager.userInfo.value?.isFiber == true
            )


        }
    }


    /**
     * Maps a device type string to a drawable; any string that matches no listed type gets the
     * same icon as OTHER.
     */
    private fun ImageView.loadNetworkDeviceItem(deviceType: String) {
        val deviceIcon = when (deviceType) {
            NetworkDeviceType.MOBILE.value -> R.drawable.ic_mobile_network_device
            NetworkDeviceType.TABLET.value -> R.drawable.ic_tablet_network_device
            NetworkDeviceType.DESKTOP.value -> R.drawable.ic_labtop_network_device
            NetworkDeviceType.OTHER.value -> R.drawable.ic_other_network_device
            else -> R.drawable.ic_other_network_device
        }
        loadImage(deviceIcon)
    }

    companion object {
        fun from(parent: ViewGroup): NetworkDeviceVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the parent to RecyclerView.
            val binding = ItemNetworkDeviceBinding.inflate(layoutInflater, parent, false)
            return NetworkDeviceVH(binding)
        }
    }
}
