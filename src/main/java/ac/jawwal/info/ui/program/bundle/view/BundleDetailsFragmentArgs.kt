/*
 * Converts the bundle-details screen's arguments between a typed holder and two Android
 * containers, Bundle and SavedStateHandle. Writers and readers use the keys "bundle" and
 * "bundles", and a reader turns a missing key into null. The single item is stored as Parcelable
 * or Serializable, depending on which interface BundleTypeItem implements. The array is stored as
 * an array and cast back one element at a time when read.
 */
package ac.jawwal.info.ui.program.bundle.view

import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BundleDetailsFragmentArgs(
    val bundle: BundleTypeItem? = null,
    val bundles: Array<BundleTypeItem>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check looks at the class, not the value, so every instance takes the same
        // branch. If BundleTypeItem implemented neither interface, "bundle" would not be written,
        // and fromBundle would later return null for it.
        if (Parcelable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
            // A null item is still written, so the key exists. For example,
            // BundleDetailsFragmentArgs() goes through toBundle and fromBundle and comes back as
            // (null, null).
            result.putParcelable("bundle", this.bundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
            result.putSerializable("bundle", this.bundle as Serializable?)
        }
        result.putParcelableArray("bundles", this.bundles)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
            result.set("bundle", this.bundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
            result.set("bundle", this.bundle as Serializable?)
        }
        result.set("bundles", this.bundles)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BundleDetailsFragmentArgs {
            // This is set before any read so the Bundle can unmarshal the app's own classes.
            bundle.classLoader = BundleDetailsFragmentArgs::class.java.classLoader
            val __bundle : BundleTypeItem?
            if (bundle.containsKey("bundle")) {
                // This throws only when the key is present and the type fits neither interface. A
                // missing key skips the check and gives null.
                if (Parcelable::class.java.isAssignableFrom(BundleTypeItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
                    __bundle = bundle.get("bundle") as BundleTypeItem?
                } else {
                    throw UnsupportedOperationException(BundleTypeItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundle = null
            }
            val __bundles : Array<BundleTypeItem>?
            if (bundle.containsKey("bundles")) {
                // The array comes back with Parcelable elements, so each one is cast and copied
                // into a new Array<BundleTypeItem>. An element of another type fails with
                // ClassCastException.
                __bundles = bundle.getParcelableArray("bundles")?.map { it as BundleTypeItem }?.toTypedArray()
            } else {
                __bundles = null
            }
            return BundleDetailsFragmentArgs(__bundle, __bundles)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BundleDetailsFragmentArgs {
            val __bundle : BundleTypeItem?
            if (savedStateHandle.contains("bundle")) {
                if (Parcelable::class.java.isAssignableFrom(BundleTypeItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleTypeItem::class.java)) {
                    __bundle = savedStateHandle.get("bundle") as BundleTypeItem?
                } else {
                    throw UnsupportedOperationException(BundleTypeItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundle = null
            }
            val __bundles : Array<BundleTypeItem>?
            if (savedStateHandle.contains("bundles")) {
                // This uses the same element-by-element cast as fromBundle and expects the value
                // under "bundles" to hold Parcelable elements.
                __bundles = savedStateHandle.get<Array<Parcelable>>("bundles")?.map { it as BundleTypeItem }
                    ?.toTypedArray()
            } else {
                __bundles = null
            }
            return BundleDetailsFragmentArgs(__bundle, __bundles)
        }
    }
}
