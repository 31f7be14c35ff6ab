/*
 * Carries a required array of Attribute objects as a fragment's navigation arguments, writing it
 * to or reading it from a Bundle or SavedStateHandle under the "attributes" key. Both readers
 * require that key and a non-null value, throwing IllegalArgumentException otherwise. They cast
 * each stored Parcelable back to Attribute.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.view

import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AttributesFragmentArgs(val attributes: Array<Attribute>): NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelableArray("attributes", attributes)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["attributes"] = attributes
        return savedStateHandle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributesFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal the Attribute
            // instances inside the parcelable array.
            bundle.classLoader = AttributesFragmentArgs::class.java.classLoader
            val __attributes : Array <Attribute>?
            if (bundle.containsKey("attributes")) {
                 // getParcelableArray returns Array<Parcelable>, so each element is cast on its
                 // own and repacked into a typed array. An element that is not an Attribute throws
                 // ClassCastException.
                 __attributes = bundle.getParcelableArray("attributes")?.map {
                    return@map it as Attribute
                }?.toTypedArray()
                if (__attributes == null) {
                    throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")
            }
            return AttributesFragmentArgs(__attributes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttributesFragmentArgs {
            val __attributes : Array <Attribute>?
            if (savedStateHandle.contains("attributes")) {
                // The value is read as Parcelable elements and cast one by one, as in fromBundle,
                // so a typed array comes back out.
                __attributes = savedStateHandle.get<Array<Parcelable>>("attributes")?.map {
                    return@map it as Attribute
                }?.toTypedArray()
                if (__attributes == null) {
                    throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")
            }
            return AttributesFragmentArgs(__attributes)
        }
    }
}
