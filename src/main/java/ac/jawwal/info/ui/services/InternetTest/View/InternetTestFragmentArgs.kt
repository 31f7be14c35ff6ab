/*
 * Converts the single required navigation argument, a GetIdResponse stored under the key
 * "internetTestId", between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back and
 * rebuild the args. Every path checks at runtime whether GetIdResponse implements Parcelable or
 * Serializable, and throws UnsupportedOperationException if it implements neither. The readers
 * throw IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default value.
 */
package ac.jawwal.info.ui.services.InternetTest.View

import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InternetTestFragmentArgs(
        val internetTestId: GetIdResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
            result.putParcelable("internetTestId", this.internetTestId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
            result.putSerializable("internetTestId", this.internetTestId as Serializable)
        } else {
            throw UnsupportedOperationException(GetIdResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
            result.set("internetTestId", this.internetTestId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
            result.set("internetTestId", this.internetTestId as Serializable)
        } else {
            throw UnsupportedOperationException(GetIdResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternetTestFragmentArgs {
            // The bundle needs this class loader to rebuild a parcelled GetIdResponse when the
            // value is read below.
            bundle.setClassLoader(InternetTestFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("internetTestId")) {
                if (Parcelable::class.java.isAssignableFrom(GetIdResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
                    // A key present with a null value passes the nullable cast and is rejected by
                    // the elvis throw; a value of an unrelated type fails the cast with
                    // ClassCastException instead.
                    val internetTestId = bundle.get("internetTestId") as GetIdResponse?
                            ?: throw IllegalArgumentException("Argument \"internetTestId\" is marked as non-null but was passed a null value.")
                    return InternetTestFragmentArgs(internetTestId)
                } else {
                    throw UnsupportedOperationException(GetIdResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"internetTestId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InternetTestFragmentArgs {
            // Presence is checked separately from the value, so a missing key and a stored null
            // give different error messages.
            if (savedStateHandle.contains("internetTestId")) {
                if (Parcelable::class.java.isAssignableFrom(GetIdResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetIdResponse::class.java)) {
                    val internetTestId = savedStateHandle.get<GetIdResponse?>("internetTestId")
                            ?: throw IllegalArgumentException("Argument \"internetTestId\" is marked as non-null but was passed a null value")
                    return InternetTestFragmentArgs(internetTestId)
                } else {
                    throw UnsupportedOperationException(GetIdResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"internetTestId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
