/*
 * Passes a required, non-null array of IctAddress between navigation destinations. toBundle and
 * toSavedStateHandle both store it under the key "addresses". fromBundle and fromSavedStateHandle
 * read it back and rebuild a typed array. Both readers throw IllegalArgumentException in two
 * cases: the key is absent, or the key holds null. So each reader needs the same key that the
 * writers use.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.view

import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IctAddressesFragmentArgs(val addresses: Array<IctAddress>) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("addresses", addresses)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["addresses"] = addresses
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IctAddressesFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal IctAddress instances,
            // which are app classes.
            bundle.setClassLoader(IctAddressesFragmentArgs::class.java.classLoader)
            val __addresses : Array<IctAddress>?
            if (bundle.containsKey("addresses")) {
                val parcelableArray = bundle.getParcelableArray("addresses")
                __addresses = if (parcelableArray != null) {
                    // The stored array comes back as Parcelable elements, so each one is cast into
                    // a new Array<IctAddress>. An element of another type throws
                    // ClassCastException.
                    Array(parcelableArray.size) { parcelableArray[it] as IctAddress }
                } else {
                    null
                }
            } else {
                // Only a missing key fails here. A key that is present but holds null falls
                // through to the null check below.
                throw IllegalArgumentException("Required argument \"addresses\" is missing and does not have an android:defaultValue")
            }
            if (__addresses == null) {
                throw IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value.")
            }
            return IctAddressesFragmentArgs(__addresses)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IctAddressesFragmentArgs {
            val __addresses : Array<IctAddress>?
            if (savedStateHandle.contains("addresses")) {
                // The value is read as Array<Parcelable> and copied the same way as in fromBundle,
                // so both readers give the same result type.
                val parcelableArray = savedStateHandle.get<Array<Parcelable>>("addresses")
                __addresses = if (parcelableArray != null) {
                    Array(parcelableArray.size) { parcelableArray[it] as IctAddress }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"addresses\" is missing and does not have an android:defaultValue")
            }
            if (__addresses == null) {
                throw IllegalArgumentException("Argument \"addresses\" is marked as non-null but was passed a null value")
            }
            return IctAddressesFragmentArgs(__addresses)
        }
    }
}
