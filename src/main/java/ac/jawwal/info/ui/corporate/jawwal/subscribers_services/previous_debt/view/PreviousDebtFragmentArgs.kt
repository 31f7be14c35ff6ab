/*
 * Carries the three navigation arguments of the previous-debt screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "root_account", "root_accounts" and
 * "sub_accounts". The writers toBundle and toSavedStateHandle pair with the readers fromBundle and
 * fromSavedStateHandle, so a key renamed in one must be renamed in its partner. Reading requires
 * the first two keys to be present, though their values may be null, and treats "sub_accounts" as
 * optional. Both arrays are written as Parcelable arrays, while the single account is written as
 * Parcelable or Serializable depending on which interface RootAccount implements.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because this is a data class with Array properties, the generated equals and hashCode compare
 * the arrays by reference, so two instances holding equal but distinct arrays are not equal.
 */
data class PreviousDebtFragmentArgs(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a RootAccount implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is still stored under its key, so fromBundle finds the key and returns null
        // instead of throwing the missing-argument error.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("root_accounts", this.rootAccounts)
        result.set("sub_accounts", this.subAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviousDebtFragmentArgs {
            // The class loader is set before any read so that app classes such as RootAccount can
            // be rebuilt from the bundle.
            bundle.classLoader = PreviousDebtFragmentArgs::class.java.classLoader
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // The cast is to a nullable type, so a key present with a null value yields a
                    // null account.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key fails here; a key that is present but holds null is accepted.
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // The stored Parcelable array is copied element by element into a typed array; a
                // null array stays null, and an element of another type throws ClassCastException.
                __rootAccounts =
                        bundle.getParcelableArray("root_accounts")?.map {
                            it as RootAccount}?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts : Array<SubAccount>?
            if (bundle.containsKey("sub_accounts")) {
                __subAccounts =
                        bundle.getParcelableArray("sub_accounts")?.map {
                            it as SubAccount}?.toTypedArray()
            } else {
                // A missing "sub_accounts" key gives null, the same as the constructor default.
                __subAccounts = null
            }
            return PreviousDebtFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviousDebtFragmentArgs {
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // The expected type RootAccount? is inferred from the variable, so no explicit
                    // cast is written.
                    __rootAccount = savedStateHandle["root_account"]
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                __rootAccounts =
                        savedStateHandle.get<Array<Parcelable>>("root_accounts")?.map {
                            it as RootAccount}?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts : Array<SubAccount>?
            if (savedStateHandle.contains("sub_accounts")) {
                __subAccounts =
                        savedStateHandle.get<Array<Parcelable>>("sub_accounts")?.map {
                            it as SubAccount}?.toTypedArray()
            } else {
                // As in fromBundle, an absent key makes subAccounts null rather than raising an
                // error.
                __subAccounts = null
            }
            return PreviousDebtFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
        }
    }
}
