/*
 * Carries the one required WifiNetwork argument of the network settings screen, storing it under
 * the key "network" in a Bundle or a SavedStateHandle and reading it back. Each method checks at
 * runtime whether WifiNetwork implements Parcelable or Serializable and stores or casts the value
 * to match. If it implements neither, the method throws UnsupportedOperationException. Reading
 * also throws IllegalArgumentException when the key is absent or holds null, so the argument must
 * be put before it is read.
 */
package ac.jawwal.info.ui.services.network_settings.view

import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NetworkSettingsFragmentArgs(
    val network: WifiNetwork
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.putParcelable("network", this.network as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.putSerializable("network", this.network as Serializable)
        } else {
            throw UnsupportedOperationException(WifiNetwork::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.set("network", this.network as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WifiNetwork::class.java)) {
            result.set("network", this.network as Serializable)
        } else {
            throw UnsupportedOperationException(WifiNetwork::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkSettingsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's WifiNetwork class when
            // the value is read.
            bundle.setClassLoader(NetworkSettingsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("network")) {
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java) || Serializable::class.java.isAssignableFrom(
                        WifiNetwork::class.java
                    )
                ) {
                    // One read covers both storage forms. A key that is present but holds null
                    // reaches the elvis branch and throws.
                    val network: WifiNetwork = bundle.get("network") as WifiNetwork?
                        ?: throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.")
                    return NetworkSettingsFragmentArgs(network)
                } else {
                    throw UnsupportedOperationException(WifiNetwork::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NetworkSettingsFragmentArgs {
            // The contains check separates a missing key, which fails at the outer else, from a
            // key set to null, which fails just below.
            if (savedStateHandle.contains("network")) {
                if (Parcelable::class.java.isAssignableFrom(WifiNetwork::class.java) || Serializable::class.java.isAssignableFrom(
                        WifiNetwork::class.java
                    )
                ) {
                    val network: WifiNetwork? = savedStateHandle["network"]
                    if (network == null) {
                        throw IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value")
                    }
                    return NetworkSettingsFragmentArgs(network)
                } else {
                    throw UnsupportedOperationException(WifiNetwork::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
