/*
 * Holds the navigation argument of the results screen: an optional array of SubscriptionsData
 * stored under the key "results". Each direction pairs with the one that reads it back: toBundle
 * with fromBundle, and toSavedStateHandle with fromSavedStateHandle.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.view

import ac.jawwal.info.tawjihi.model.SubscriptionsData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TawjihiResultFragmentArgs(
        val results: Array<SubscriptionsData>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("results", this.results)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("results", this.results)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TawjihiResultFragmentArgs {
            // The class loader must be set before reading so the app's Parcelable class can be
            // unmarshalled.
            bundle.setClassLoader(TawjihiResultFragmentArgs::class.java.classLoader)
            val __results : Array<SubscriptionsData>?
            if (bundle.containsKey("results")) {
                // A missing key and a stored null both yield null. Any element that is not
                // SubscriptionsData throws ClassCastException.
                __results = bundle.getParcelableArray("results")?.map { it as SubscriptionsData }?.toTypedArray()
            } else {
                __results = null
            }
            return TawjihiResultFragmentArgs(__results)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TawjihiResultFragmentArgs {
            val __results : Array<SubscriptionsData>?
            if (savedStateHandle.contains("results")) {
                // This reads the same key as an array of Parcelable and casts each element, as
                // fromBundle does.
                __results = savedStateHandle.get<Array<Parcelable>>("results")?.map { it as SubscriptionsData }?.toTypedArray()
            } else {
                __results = null
            }
            return TawjihiResultFragmentArgs(__results)
        }
    }
}
