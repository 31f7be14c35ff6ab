/*
 * Carries the single required string argument defaultFrequency for the activate-new-network
 * screen, converting it to and from a Bundle or a SavedStateHandle under the same key. The two
 * factories check strictly: a missing key or a null value throws IllegalArgumentException, so an
 * instance built by them always holds a non-null value.
 */
package ac.jawwal.info.ui.services.activate_new_network.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivateNewNetworkFragmentArgs(
    val defaultFrequency: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("defaultFrequency", this@ActivateNewNetworkFragmentArgs.defaultFrequency)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("defaultFrequency", this@ActivateNewNetworkFragmentArgs.defaultFrequency)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateNewNetworkFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it, so stored
            // values are unparcelled with that loader.
            bundle.classLoader = ActivateNewNetworkFragmentArgs::class.java.classLoader
            val __defaultFrequency : String?
            if (bundle.containsKey("defaultFrequency")) {
                // A key that is present but holds null is rejected with its own message, so
                // callers can tell a null value from a missing key.
                __defaultFrequency = bundle.getString("defaultFrequency")
                if (__defaultFrequency == null) {
                    throw IllegalArgumentException("Argument \"defaultFrequency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultFrequency\" is missing and does not have an android:defaultValue")
            }
            return ActivateNewNetworkFragmentArgs(__defaultFrequency)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ActivateNewNetworkFragmentArgs {
            val __defaultFrequency : String?
            if (savedStateHandle.contains("defaultFrequency")) {
                // Works like fromBundle, with the same two failure cases, and reads back what
                // toSavedStateHandle stores under the same key.
                __defaultFrequency = savedStateHandle["defaultFrequency"]
                if (__defaultFrequency == null) {
                    throw IllegalArgumentException("Argument \"defaultFrequency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultFrequency\" is missing and does not have an android:defaultValue")
            }
            return ActivateNewNetworkFragmentArgs(__defaultFrequency)
        }
    }
}
