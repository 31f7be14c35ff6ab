/*
 * Holds the one optional serviceType argument of the order details dialog and moves it to and from
 * a Bundle or a SavedStateHandle, always under the key "serviceType", so the to-methods and
 * from-methods round-trip the same value.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailsCorporateDialogFragmentArgs(
    val serviceType: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serviceType", this.serviceType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serviceType", this.serviceType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsCorporateDialogFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = OrderDetailsCorporateDialogFragmentArgs::class.java.classLoader
            // An absent key falls back to the empty-string default, but a key stored with a null
            // value yields null, so readers must handle both null and empty.
            val __serviceType : String?
            if (bundle.containsKey("serviceType")) {
                __serviceType = bundle.getString("serviceType")
            } else {
                __serviceType = ""
            }
            return OrderDetailsCorporateDialogFragmentArgs(__serviceType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsCorporateDialogFragmentArgs {
            val __serviceType : String?
            if (savedStateHandle.contains("serviceType")) {
                __serviceType = savedStateHandle["serviceType"]
            } else {
                __serviceType = ""
            }
            return OrderDetailsCorporateDialogFragmentArgs(__serviceType
            )
        }
    }
}
