/*
 * Network device record that kotlinx.serialization can encode and that Android can pass between
 * components as a Parcelable bundle value.
 */
package ac.jawwal.info.ui.services.network_device_management.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NetworkDevice(
    val deviceName: String,
    val macAddress: String,
    val isBlocked: Boolean,
    val deviceType: String,
    val icon: String
) : Parcelable
