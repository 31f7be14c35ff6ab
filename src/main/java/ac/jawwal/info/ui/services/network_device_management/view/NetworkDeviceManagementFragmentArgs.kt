/*
 * Carries one required WifiNetwork navigation argument under the key "network" and converts it to
 * and from a Bundle or a SavedStateHandle. Writing uses the Parcelable path when WifiNetwork
 * implements Parcelable, else the Serializable path, else throws. Reading first checks that the
 * key is present, then applies the same type check, casts the stored value back and rejects null
 * with IllegalArgumentException. The writers and readers share the key, so a value written by
 * toBundle is read back by fromBundle.
 */
package ac.jawwal.info.ui.services.network_device_management.view

import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NetworkDeviceManagementFragmentArgs(
    val network: WifiNetwork
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.putParcelable("network", this.network as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.putSerializable("network", this.network as java.io.Serializable)
        } else {
            // Thrown when WifiNetwork implements neither interface, so the caller gets no Bundle
            // at all.
            throw UnsupportedOperationException(WifiNetwork::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order as toBundle: Parcelable wins over Serializable when both apply.
        if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.set("network", this.network as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.set("network", this.network as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(WifiNetwork::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkDeviceManagementFragmentArgs {
            // Sets this class's loader on the bundle so the stored WifiNetwork can be unmarshalled
            // when it is read.
            bundle.setClassLoader(
                NetworkDeviceManagementFragmentArgs::class.java.classLoader
            )
            val __network : WifiNetwork?
            if (bundle.containsKey("network")) {
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    // bundle.get returns the raw value, and the nullable cast lets a stored null
                    // reach the explicit null check below instead of failing here.
                    __network = bundle.get("network") as WifiNetwork?
                } else {
                    throw UnsupportedOperationException(WifiNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__network == null) {
                    throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
            }
            return NetworkDeviceManagementFragmentArgs(__network)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NetworkDeviceManagementFragmentArgs {
            val __network : WifiNetwork?
            if (savedStateHandle.contains("network")) {
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
                    __network = savedStateHandle.get<WifiNetwork?>("network")
                } else {
                    throw UnsupportedOperationException(WifiNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key error below.
                if (__network == null) {
                    throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
            }
            return NetworkDeviceManagementFragmentArgs(__network)
        }
    }
}
