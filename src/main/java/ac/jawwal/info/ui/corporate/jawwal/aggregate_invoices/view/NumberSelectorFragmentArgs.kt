/*
 * Holds the arguments passed to the number selector screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "root_account", "rootAccounts" and "sub_accounts". The
 * writers store all three keys, and the readers look up the same keys. Reading throws
 * IllegalArgumentException when "root_account" or "rootAccounts" is absent, while a missing
 * "sub_accounts" becomes null. Whether the root account goes through the Parcelable or the
 * Serializable path depends on RootAccount's class, not on the value. If the class is neither,
 * every conversion throws UnsupportedOperationException.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * rootAccount and rootAccounts have no defaults, so callers must pass them, even as null;
 * subAccounts defaults to null, matching what fromBundle produces when its key is absent.
 */
data class NumberSelectorFragmentArgs(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount?>?,
    val subAccounts: Array<SubAccount?>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the RootAccount type, so a null rootAccount is still written
        // under the key, and a later containsKey check on it succeeds.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", rootAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both arrays always go through putParcelableArray, so their elements are stored as
        // Parcelable; a null array still creates the key with a null value.
        result.putParcelableArray("rootAccounts", rootAccounts as Array<out Parcelable?>?)
        result.putParcelableArray("sub_accounts", subAccounts as Array<out Parcelable?>?)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle, but the arrays are stored in the handle as they are, without a
        // Parcelable cast.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", rootAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("rootAccounts", rootAccounts)
        result.set("sub_accounts", subAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NumberSelectorFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's RootAccount and
            // SubAccount classes when values are read.
            bundle.setClassLoader(NumberSelectorFragmentArgs::class.java.classLoader)
            val __root_account: RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(
                        RootAccount::class.java
                    ) || Serializable::class.java.isAssignableFrom(RootAccount::class.java)
                ) {
                    __root_account = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(
                        RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __root_accounts: Array<RootAccount?>?
            if (bundle.containsKey("rootAccounts")) {
                // Elements come back typed as Parcelable, so each one is cast and copied into a
                // new typed array; a null stored array stays null through the safe calls.
                __root_accounts = bundle.getParcelableArray("rootAccounts")?.map {
                    it as RootAccount
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"rootAccounts\" is missing and does not have an android:defaultValue")
            }
            val __sub_accounts: Array<SubAccount?>?
            if (bundle.containsKey("sub_accounts")) {
                __sub_accounts = bundle.getParcelableArray("sub_accounts")?.map {
                    it as SubAccount
                }?.toTypedArray()
            } else {
                // sub_accounts is optional, so its absence gives null instead of an exception.
                __sub_accounts = null
            }
            return NumberSelectorFragmentArgs(
                rootAccount = __root_account,
                rootAccounts = __root_accounts,
                subAccounts = __sub_accounts
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NumberSelectorFragmentArgs {
            // Follows the same rules as fromBundle, except that values come straight from the
            // handle and no class loader is set.
            val __root_account: RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(
                        RootAccount::class.java
                    ) || Serializable::class.java.isAssignableFrom(RootAccount::class.java)
                ) {
                    __root_account = savedStateHandle["root_account"] as RootAccount?
                } else {
                    throw UnsupportedOperationException(
                        RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __root_accounts: Array<RootAccount?>?
            if (savedStateHandle.contains("rootAccounts")) {
                // The stored array is read as Array<Parcelable> and rebuilt element by element, so
                // this works whether the handle holds the original typed array or a restored
                // Parcelable array.
                __root_accounts = (savedStateHandle.get<Array<Parcelable>>("rootAccounts"))?.map {
                    it as RootAccount
                }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"rootAccounts\" is missing and does not have an android:defaultValue")
            }
            val __sub_accounts: Array<SubAccount?>?
            if (savedStateHandle.contains("sub_accounts")) {
                // A present key holding null yields null subAccounts, the same as an absent key.
                __sub_accounts =
                    (savedStateHandle.get<Array<Parcelable>>("sub_accounts"))?.map {
                        it as SubAccount
                    }?.toTypedArray()
            } else {
                __sub_accounts = null
            }
            return NumberSelectorFragmentArgs(
                rootAccount = __root_account,
                rootAccounts = __root_accounts,
                subAccounts = __sub_accounts
            )
        }
    }
}
