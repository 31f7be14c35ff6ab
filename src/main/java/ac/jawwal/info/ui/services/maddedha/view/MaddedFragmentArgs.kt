/*
 * Carries one required integer navigation argument, customer_type, and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. Both readers throw IllegalArgumentException
 * when the key is absent, because there is no default value.
 */
package ac.jawwal.info.ui.services.maddedha.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaddedFragmentArgs(
    val customerType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("customer_type", this.customerType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customer_type", this.customerType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaddedFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = MaddedFragmentArgs::class.java.classLoader
            val __customerType : Int
            // The key is checked first because getInt alone returns 0 for a missing key, which
            // would hide the absence.
            if (bundle.containsKey("customer_type")) {
                __customerType = bundle.getInt("customer_type")
            } else {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            return MaddedFragmentArgs(__customerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaddedFragmentArgs {
            val __customerType : Int?
            if (savedStateHandle.contains("customer_type")) {
                __customerType = savedStateHandle["customer_type"]
                // A present key can still map to null in the handle, and that case gets its own
                // error.
                if (__customerType == null) {
                    throw IllegalArgumentException("Argument \"customer_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            return MaddedFragmentArgs(__customerType)
        }
    }
}
