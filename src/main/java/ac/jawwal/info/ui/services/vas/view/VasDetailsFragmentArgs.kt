/*
 * Carries the one required Offer argument for the VAS details screen and moves it between a Bundle
 * or SavedStateHandle and this typed data class. toBundle and toSavedStateHandle write the Offer
 * under the key "offer", and fromBundle and fromSavedStateHandle read that same key back, so all
 * four must keep the key spelled identically. Each method picks how to store or read the Offer by
 * checking at runtime whether the Offer class implements Parcelable or Serializable. It throws if
 * Offer implements neither, or if the argument is absent or null on read.
 */
package ac.jawwal.info.ui.services.vas.view

import ac.jawwal.info.ui.main.home.model.Offer
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VasDetailsFragmentArgs(
    val offer: Offer
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Offer class, not on this instance, so every call takes the same
        // branch; if Offer implemented both interfaces, Parcelable would win because it is checked
        // first.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.putSerializable("offer", this.offer as Serializable)
        } else {
            // Reached only when Offer implements neither interface, so no Bundle can be built at
            // all.
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so a handle and a bundle built from the same args store
        // the Offer the same way.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
            result.set("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
            result.set("offer", this.offer as Serializable)
        } else {
            throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VasDetailsFragmentArgs {
            // Without the class loader set to this app's, unmarshalling a Parcelable Offer from
            // the bundle could fail to find the Offer class.
            bundle.classLoader = VasDetailsFragmentArgs::class.java.classLoader
            val __offer : Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // The untyped get covers both the Parcelable and the Serializable storage
                    // paths with a single cast.
                    __offer = bundle.get("offer") as Offer?
                    if (__offer == null) {
                        throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            return VasDetailsFragmentArgs(__offer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VasDetailsFragmentArgs {
            val __offer : Offer?
            if (savedStateHandle.contains("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // No class loader is set here; the handle's stored values are read back
                    // directly by key.
                    __offer = savedStateHandle.get<Offer?>("offer")
                    if (__offer == null) {
                        throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            return VasDetailsFragmentArgs(__offer)
        }
    }
}
