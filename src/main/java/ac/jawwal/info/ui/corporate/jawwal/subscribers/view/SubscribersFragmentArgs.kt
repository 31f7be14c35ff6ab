/*
 * Carries the arguments the subscribers screen receives (a sub-account, the list of root accounts,
 * the chosen root account and two optional strings) and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed string key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key strings must match
 * across all four methods. The three account values are required: reading throws
 * IllegalArgumentException when their key is absent or holds null. The two strings fall back to an
 * empty string when their key is absent but stay null if null was stored.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * rootName and rootAccountNumber default to an empty string, not null, yet null is still accepted
 * and survives a round trip through either container.
 */
data class SubscribersFragmentArgs(
    val account: SubAccount,
    val rootAccounts: Array<RootAccount>,
    val rootAccount: RootAccount,
    val rootName: String? = "",
    val rootAccountNumber: String? = ""
) : NavArgs {
    /**
     * Picks putParcelable or putSerializable for each account by checking at runtime which
     * interface its class implements. Parcelable is tested first, so a class implementing both is
     * stored as Parcelable. A class implementing neither makes the call throw
     * UnsupportedOperationException and nothing is returned.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(SubAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The root account array has no Serializable branch: it is always written as a Parcelable
        // array, which is how fromBundle reads it back.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key spelling is mixed, with root_name in snake case and rootAccountNumber in camel case,
        // so readers must use exactly these strings.
        result.putString("root_name", this.rootName)
        result.putString("rootAccountNumber", this.rootAccountNumber)
        return result
    }

    /**
     * Mirrors toBundle key for key and with the same interface checks, but stores the values
     * through SavedStateHandle.set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java)) {
            result.set("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
            result.set("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(SubAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored without conversion; fromSavedStateHandle reads it back as an array of Parcelable
        // and casts each element.
        result.set("root_accounts", this.rootAccounts)
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("root_name", this.rootName)
        result.set("rootAccountNumber", this.rootAccountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribersFragmentArgs {
            // The loader is set before any read so the Bundle can unparcel the app's own account
            // classes. Without it, reading a Parcelable that arrived in a parcel can fail to find
            // the class.
            bundle.classLoader = SubscribersFragmentArgs::class.java.classLoader
            val __account : SubAccount?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
                    // bundle.get returns whatever is stored under the key, so the cast throws
                    // ClassCastException if a value of another type is found there.
                    __account = bundle.get("account") as SubAccount?
                } else {
                    throw UnsupportedOperationException(SubAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor parameter is non-null.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // getParcelableArray gives back a plain Parcelable array, so a typed array of the
                // same size is built by casting each element. For example, 3 stored elements yield
                // a 3-element Array<RootAccount>, and an element of any other type throws
                // ClassCastException. An empty array is accepted and gives an empty result.
                val __rootAccounts0 = bundle.getParcelableArray("root_accounts")
                if (__rootAccounts0 != null) {
                    __rootAccounts= Array<RootAccount>(__rootAccounts0.size){ p ->
                        __rootAccounts0[p] as RootAccount
                    }
                } else {
                    __rootAccounts = null
                }
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rootAccount == null) {
                    throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            // Unlike the account values, an absent root_name yields an empty string, while a key
            // that holds null gives null.
            val __rootName : String?
            if (bundle.containsKey("root_name")) {
                __rootName = bundle.getString("root_name")
            } else {
                __rootName = ""
            }
            // Same rule as root_name: an absent key gives an empty string and a stored null stays
            // null.
            val __rootAccountNumber : String?
            if (bundle.containsKey("rootAccountNumber")) {
                __rootAccountNumber = bundle.getString("rootAccountNumber")
            } else {
                __rootAccountNumber = ""
            }
            return SubscribersFragmentArgs(__account, __rootAccounts, __rootAccount, __rootName,
                    __rootAccountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscribersFragmentArgs {
            // Applies the same checks, casts and empty-string defaults as fromBundle, but reads
            // through SavedStateHandle.get and sets no class loader. The error messages differ
            // from fromBundle only by their missing trailing period.
            val __account : SubAccount?
            if (savedStateHandle.contains("account")) {
                if (Parcelable::class.java.isAssignableFrom(SubAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubAccount::class.java)) {
                    __account = savedStateHandle.get<SubAccount?>("account")
                } else {
                    throw UnsupportedOperationException(SubAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                // Read as an array of Parcelable and copied element by element into a typed array,
                // matching fromBundle.
                val __rootAccounts0 = savedStateHandle.get<Array<Parcelable>>("root_accounts")
                if (__rootAccounts0 != null) {
                    __rootAccounts= Array<RootAccount>(__rootAccounts0.size){ p ->
                        __rootAccounts0[p] as RootAccount
                    }
                } else {
                    __rootAccounts = null
                }
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rootAccount == null) {
                    throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootName : String?
            if (savedStateHandle.contains("root_name")) {
                __rootName = savedStateHandle.get<String?>("root_name")
            } else {
                __rootName = ""
            }
            val __rootAccountNumber : String?
            if (savedStateHandle.contains("rootAccountNumber")) {
                __rootAccountNumber = savedStateHandle.get<String?>("rootAccountNumber")
            } else {
                __rootAccountNumber = ""
            }
            return SubscribersFragmentArgs(__account, __rootAccounts, __rootAccount, __rootName,
                    __rootAccountNumber)
        }
    }
}
