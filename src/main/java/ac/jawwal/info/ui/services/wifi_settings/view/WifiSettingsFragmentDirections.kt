/*
 * Builds navigation actions from the Wi-Fi settings screen, each pairing a destination id with a
 * Bundle of its arguments. Callers use the three companion factories, which return NavDirections
 * while the implementing classes stay private. Two actions carry a WifiNetwork under the key
 * "network", stored as Parcelable or Serializable depending on which interface its class
 * implements. The third carries the frequency string under "defaultFrequency". A new Bundle is
 * built on every read of arguments.
 */
package ac.jawwal.info.ui.services.wifi_settings.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class WifiSettingsFragmentDirections private constructor() {
    private data class NetworkSettings(
        val network: WifiNetwork
    ) : NavDirections {
        override val actionId: Int = R.id.network_settings

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable; the check is on the class, so every value takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    result.putParcelable("network", this.network as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    result.putSerializable("network", this.network as Serializable)
                } else {
                    // Thrown when the arguments are read, not when the factory creates the
                    // direction.
                    throw UnsupportedOperationException(WifiNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActivateNewNetwork(
        val defaultFrequency: String
    ) : NavDirections {
        override val actionId: Int = R.id.activate_new_network

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("defaultFrequency", this.defaultFrequency)
                return result
            }
    }

    private data class NetworkDeviceManagement(
        val network: WifiNetwork
    ) : NavDirections {
        override val actionId: Int = R.id.network_device_management

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same key and branch order as NetworkSettings, so both destinations read the
                // network argument the same way.
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    result.putParcelable("network", this.network as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    result.putSerializable("network", this.network as Serializable)
                } else {
                    throw UnsupportedOperationException(WifiNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun networkSettings(network: WifiNetwork): NavDirections = NetworkSettings(network)

        fun activateNewNetwork(defaultFrequency: String): NavDirections =
                ActivateNewNetwork(defaultFrequency)

        fun networkDeviceManagement(network: WifiNetwork): NavDirections =
                NetworkDeviceManagement(network)
    }
}
