/*
 * Carries a single required CustomerInfo argument for the profile screen and converts it to and
 * from a Bundle or a SavedStateHandle under the one key "customerInfo". The writers, toBundle and
 * toSavedStateHandle, pick Parcelable or Serializable storage by checking CustomerInfo's class at
 * runtime. The readers in the companion object undo that storage. Each reader throws if the key is
 * absent, if the stored value is null, or if CustomerInfo is neither Parcelable nor Serializable.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.main.home.model.CustomerInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProfileFragmentArgs(
    val customerInfo: CustomerInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a CustomerInfo that implements both is
        // always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CustomerInfo::class.java)) {
            result.putParcelable("customerInfo", this.customerInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInfo::class.java)) {
            result.putSerializable("customerInfo", this.customerInfo as Serializable)
        } else {
            // This branch is reached only when CustomerInfo implements neither interface, so every
            // call fails rather than returning a Bundle without the key.
            throw UnsupportedOperationException(CustomerInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This uses the same key and type order as toBundle, so fromSavedStateHandle can read back
     * what is written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerInfo::class.java)) {
            result.set("customerInfo", this.customerInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerInfo::class.java)) {
            result.set("customerInfo", this.customerInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Setting this class loader lets the Bundle unmarshal the app's own CustomerInfo class
            // when it reads a Parcelable value.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __customerInfo: CustomerInfo?
            if (bundle.containsKey("customerInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(CustomerInfo::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null reaches the explicit null
                    // check below. A value of some other type would still fail the cast.
                    __customerInfo = bundle["customerInfo"] as CustomerInfo?
                    if (__customerInfo == null) {
                        throw IllegalArgumentException("Argument \"customerInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is reported separately from a key that is present but holds null,
                // which is handled above.
                throw IllegalArgumentException("Required argument \"customerInfo\" is missing and does not have an android:defaultValue")
            }
            return ProfileFragmentArgs(__customerInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val __customerInfo: CustomerInfo?
            if (savedStateHandle.contains("customerInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(CustomerInfo::class.java)
                ) {
                    // Like the Bundle reader, the value is cast as nullable so that a stored null
                    // fails with an argument error.
                    __customerInfo = savedStateHandle["customerInfo"] as CustomerInfo?
                    if (__customerInfo == null) {
                        throw IllegalArgumentException("Argument \"customerInfo\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerInfo\" is missing and does not have an android:defaultValue")
            }
            return ProfileFragmentArgs(__customerInfo)
        }
    }
}
