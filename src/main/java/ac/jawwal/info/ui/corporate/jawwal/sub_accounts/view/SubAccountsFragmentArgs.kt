/*
 * Carries the two navigation arguments of the sub-accounts screen: one selected RootAccount and an
 * array of RootAccount. It converts them to and from a Bundle or a SavedStateHandle. Both writers
 * store the values under the keys "root_account" and "root_accounts", and both readers look up
 * those same keys, so renaming a key means changing all four methods together. The readers throw
 * IllegalArgumentException when a key is absent or holds null, so neither argument is optional.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class holding an Array, equals and hashCode compare rootAccounts by array reference,
 * not element by element.
 */
data class SubAccountsFragmentArgs(
        val rootAccount: RootAccount,
        val rootAccounts: Array<RootAccount>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // When RootAccount implements both interfaces the Parcelable branch wins. If it implements
        // neither, UnsupportedOperationException is thrown before anything is written.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array is always stored as a Parcelable array, whichever branch was taken for the
        // single account.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        return result
    }

    /**
     * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("root_accounts", this.rootAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubAccountsFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal RootAccount
            // values, which belong to the app's classes.
            bundle.classLoader = SubAccountsFragmentArgs::class.java.classLoader
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) || Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // The single account is missing-checked first and null-checked second, so each
                    // case gets its own error message.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                    if (__rootAccount == null) {
                        throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // getParcelableArray yields Parcelable elements, so each one is cast back to
                // RootAccount. A foreign element type throws ClassCastException. For example, a
                // stored array of three accounts becomes a three-element Array<RootAccount>.
                __rootAccounts = bundle.getParcelableArray("root_accounts")?.map { it as RootAccount }?.toTypedArray()
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            return SubAccountsFragmentArgs(__rootAccount, __rootAccounts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubAccountsFragmentArgs {
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) || Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns the
                    // stored object as it is.
                    __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
                    if (__rootAccount == null) {
                        throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                // The array is fetched as Array<Parcelable> and each element is cast, so it reads
                // arrays written by toSavedStateHandle as well as those restored from a Bundle.
                __rootAccounts = savedStateHandle.get<Array<Parcelable>>("root_accounts")?.map { it as RootAccount }?.toTypedArray()
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every missing or null path above has already
            // thrown.
            return SubAccountsFragmentArgs(__rootAccount, __rootAccounts)
        }
    }
}
