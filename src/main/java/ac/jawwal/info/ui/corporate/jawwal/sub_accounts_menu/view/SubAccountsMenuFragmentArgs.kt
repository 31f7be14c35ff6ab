/*
 * Holds the navigation arguments for the sub-accounts menu screen and converts them to and from a
 * Bundle or a SavedStateHandle. The keys "root_account", "root_accounts", "deep_link_destination"
 * and "service_type" must match between the writers and the readers. root_account and
 * root_accounts are required, and the readers throw IllegalArgumentException when either is
 * missing or null. deep_link_destination falls back to -1 and service_type to an empty string when
 * their keys are absent. If RootAccount is neither Parcelable nor Serializable, the single-account
 * branches throw UnsupportedOperationException.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubAccountsMenuFragmentArgs(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>,
    val deepLinkDestination: Int = -1,
    val serviceType: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a RootAccount that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the single account, the array has no Serializable branch and is always written as
        // a Parcelable array.
        result.putParcelableArray("root_accounts", this.rootAccounts as Array<Parcelable>)
        // The -1 default is written as well, so a reader finds the key present and takes the
        // stored value instead of its own fallback.
        result.putInt("deep_link_destination", this.deepLinkDestination)
        result.putString("service_type", this.serviceType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array is stored as-is; fromSavedStateHandle reads it back as Array<Parcelable> and
        // casts each element.
        result.set("root_accounts", this.rootAccounts)
        result.set("deep_link_destination", this.deepLinkDestination)
        result.set("service_type", this.serviceType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubAccountsMenuFragmentArgs {
            // The class loader is set before any read so that app classes such as RootAccount can
            // be restored from the parcel.
            bundle.classLoader = SubAccountsMenuFragmentArgs::class.java.classLoader
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // Whatever is stored under the key is cast to RootAccount?, and the null check
                    // below then rejects a stored null.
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
            val __rootAccounts : kotlin.Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                val rootAccounts = bundle.getParcelableArray("root_accounts")
                if (rootAccounts != null) {
                    // Each element is cast one by one; an element of another type fails the cast
                    // with ClassCastException.
                    __rootAccounts = rootAccounts.map {
                        it as RootAccount
                    }.toTypedArray()
                } else {
                    __rootAccounts = null
                }
                // Only a null array is rejected here; an empty array passes and gives an empty
                // rootAccounts.
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            // getInt would return 0 for a missing key, so containsKey is checked first to give -1
            // instead.
            val __deepLinkDestination = if (bundle.containsKey("deep_link_destination")) {
                bundle.getInt("deep_link_destination")
            } else {
                -1
            }
            val __serviceType : kotlin.String
            if (bundle.containsKey("service_type")) {
                // A present key holding null throws, while an absent key falls back to "".
                __serviceType = bundle.getString("service_type") ?: throw IllegalArgumentException("Argument \"service_type\" is marked as non-null but was passed a null value.")
            } else {
                __serviceType = ""
            }
            return SubAccountsMenuFragmentArgs(__rootAccount, __rootAccounts, __deepLinkDestination, __serviceType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubAccountsMenuFragmentArgs {
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // SavedStateHandle keeps the object as stored, so no class loader setup is
                    // needed here, unlike fromBundle.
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
            val __rootAccounts : kotlin.Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                val rootAccounts = savedStateHandle.get<Array<Parcelable>>("root_accounts")
                if (rootAccounts != null) {
                    __rootAccounts = rootAccounts.map {
                        it as RootAccount
                    }.toTypedArray()
                } else {
                    __rootAccounts = null
                }
                if (__rootAccounts == null) {
                    throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __deepLinkDestination = if (savedStateHandle.contains("deep_link_destination")) {
                // An Int argument cannot be null, so a stored null is rejected here rather than
                // turned into a default.
                savedStateHandle.get<Int>("deep_link_destination") ?: throw IllegalArgumentException("Argument \"deep_link_destination\" of type integer does not support null values")
            } else {
                -1
            }
            val __serviceType : kotlin.String?
            if (savedStateHandle.contains("service_type")) {
                // The indexed get is typed by the String? declaration above.
                __serviceType = savedStateHandle["service_type"]
                if (__serviceType == null) {
                    throw IllegalArgumentException("Argument \"service_type\" is marked as non-null but was passed a null value")
                }
            } else {
                __serviceType = ""
            }
            // Both readers apply the same rules on presence, null and defaults, so either source
            // produces an equal set of argument values.
            return SubAccountsMenuFragmentArgs(__rootAccount, __rootAccounts, __deepLinkDestination, __serviceType)
        }
    }
}
