/*
 * Carries the single required bankInfo argument of the direct debit info screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "bankInfo". toBundle and
 * toSavedStateHandle write the value as Parcelable when UserBankInfo implements it, otherwise as
 * Serializable, and otherwise throw. fromBundle and fromSavedStateHandle read it back under the
 * same key and throw IllegalArgumentException when the key is absent or holds null. Because
 * writers and readers share the key string, changing it in one method without the others breaks
 * the round trip.
 */
package ac.jawwal.info.ui.services.direct_debit.info.view

import ac.jawwal.info.ui.services.direct_debit.activation.model.UserBankInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DirectDebitInfoFragmentArgs(
    val bankInfo: UserBankInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
            result.putParcelable("bankInfo", this.bankInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
            result.putSerializable("bankInfo", this.bankInfo as Serializable)
        } else {
            // The check runs on each call, not at construction, so an args object can exist yet
            // fail only when written out.
            throw UnsupportedOperationException(UserBankInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
            result.set("bankInfo", this.bankInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
            result.set("bankInfo", this.bankInfo as Serializable)
        } else {
            throw UnsupportedOperationException(UserBankInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitInfoFragmentArgs {
            // Sets this class's loader on the bundle before reading, so a parceled UserBankInfo
            // can be rebuilt from the app's classes.
            bundle.setClassLoader(DirectDebitInfoFragmentArgs::class.java.classLoader)
            val __bankInfo : UserBankInfo?
            if (bundle.containsKey("bankInfo")) {
                if (Parcelable::class.java.isAssignableFrom(UserBankInfo::class.java) || Serializable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __bankInfo = bundle.get("bankInfo") as UserBankInfo?
                } else {
                    throw UnsupportedOperationException(UserBankInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected apart from a missing key; both end in
                // IllegalArgumentException with different messages.
                if (__bankInfo == null) {
                    throw IllegalArgumentException("Argument \"bankInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankInfo\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitInfoFragmentArgs(__bankInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectDebitInfoFragmentArgs {
            val __bankInfo : UserBankInfo?
            if (savedStateHandle.contains("bankInfo")) {
                if (Parcelable::class.java.isAssignableFrom(UserBankInfo::class.java) || Serializable::class.java.isAssignableFrom(UserBankInfo::class.java)) {
                    // Reads the value typed as UserBankInfo? from the key written by
                    // toSavedStateHandle.
                    __bankInfo = savedStateHandle.get<UserBankInfo?>("bankInfo")
                } else {
                    throw UnsupportedOperationException(UserBankInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bankInfo == null) {
                    throw IllegalArgumentException("Argument \"bankInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankInfo\" is missing and does not have an android:defaultValue")
            }
            return DirectDebitInfoFragmentArgs(__bankInfo)
        }
    }
}
