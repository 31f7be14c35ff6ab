/*
 * Carries one selected root account and a list of root accounts between screens, converting them
 * to and from a Bundle or a SavedStateHandle under the keys "root_account" and "root_accounts".
 * The to-methods write both keys, picking the Parcelable or Serializable path for the single
 * account by a runtime class check, and the from-methods read them back. When reading, both keys
 * must be present even if their values are null; a missing key raises IllegalArgumentException.
 * Arrays come back as Parcelable arrays and are copied element by element into a typed RootAccount
 * array.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both values are nullable; because this is a data class with an array property, equals and
 * hashCode treat rootAccounts by reference, not by its contents.
 */
data class OrdersCorporateFragmentArgs(
        val rootAccount: RootAccount?,
        val rootAccounts: Array<RootAccount>?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check wins when RootAccount implements both interfaces; if it implements
        // neither, the method throws before writing anything, even when rootAccount is null.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is still written as a present key with a null value, which fromBundle
        // accepts and turns back into null.
        result.putParcelableArray("root_accounts", this.rootAccounts)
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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersCorporateFragmentArgs {
            // The class loader is set before any value is read so the Bundle can unparcel
            // RootAccount instances from this program's classes.
            bundle.classLoader = OrdersCorporateFragmentArgs::class.java.classLoader
            val __root_account : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // A stored null passes the nullable cast and yields a null account.
                    __root_account = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __root_accounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                val root_accountsArray = bundle.getParcelableArray("root_accounts")
                __root_accounts = if (root_accountsArray != null) {
                    val len = root_accountsArray.size
                    // getParcelableArray returns Parcelable[], not RootAccount[], so each element
                    // is cast into a new array of the same length; an element that is not a
                    // RootAccount throws ClassCastException.
                    Array(len) {idx -> root_accountsArray[idx] as RootAccount
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            return OrdersCorporateFragmentArgs(__root_account, __root_accounts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrdersCorporateFragmentArgs {
            val __root_account : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    __root_account = savedStateHandle.get<RootAccount?>("root_account")
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __root_accounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                // Reading as Array<Parcelable> accepts both a RootAccount array, since Java arrays
                // are covariant, and a plain Parcelable array; each element is then cast as in
                // fromBundle.
                val root_accountsArray = savedStateHandle.get<Array<Parcelable>?>("root_accounts")
                __root_accounts = if (root_accountsArray != null) {
                    val len = root_accountsArray.size
                    Array(len) {idx -> root_accountsArray[idx] as RootAccount
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            return OrdersCorporateFragmentArgs(__root_account, __root_accounts)
        }
    }
}
