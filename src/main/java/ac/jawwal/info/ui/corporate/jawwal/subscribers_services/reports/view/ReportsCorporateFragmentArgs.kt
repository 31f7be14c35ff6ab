/*
 * Holds the navigation arguments for the corporate reports screen: an optional selected root
 * account, an array of root accounts and an optional array of sub accounts. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys "root_account", "root_accounts" and
 * "sub_accounts". When reading, the first two keys must be present, though their values may be
 * null. A missing "sub_accounts" key gives null. Every path checks at runtime whether RootAccount
 * is Parcelable or Serializable, and throws UnsupportedOperationException when it is neither.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportsCorporateFragmentArgs(
    val rootAccount: RootAccount?,
    val rootAccounts: Array<RootAccount>?,
    val subAccounts: Array<SubAccount>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The put call is chosen by RootAccount's runtime type. A null rootAccount is still
        // written under its key, so fromBundle finds the key and returns null rather than
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null arrays are written as null values, which keeps the keys present. fromBundle needs
        // "root_accounts" to exist, and a null "sub_accounts" reads back as null.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            // The same type check as toBundle, so both containers store the root account in the
            // same form.
            result.set("root_account", this.rootAccount as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("root_accounts", this.rootAccounts)
        result.set("sub_accounts", this.subAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportsCorporateFragmentArgs {
            // Pointing the Bundle at this class's loader lets it rebuild RootAccount and
            // SubAccount objects from the app's own classes when it unparcels them.
            bundle.classLoader = ReportsCorporateFragmentArgs::class.java.classLoader
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) || java.io.Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // A generic get plus a cast serves both the Parcelable and the Serializable
                    // case. A stored null gives a null rootAccount.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key has to exist even when its value is null, for example in a Bundle
                // produced by toBundle with rootAccount = null.
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // The array comes back typed as Parcelable elements. Each element is cast and
                // copied into a new RootAccount array, and a stored null stays null.
                __rootAccounts = bundle.getParcelableArray("root_accounts")?.map {
                    it as RootAccount }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts : Array<SubAccount>?
            if (bundle.containsKey("sub_accounts")) {
                __subAccounts = bundle.getParcelableArray("sub_accounts")?.map {
                    it as SubAccount }?.toTypedArray()
            } else {
                // Sub accounts are optional, which matches the null default in the constructor.
                __subAccounts = null
            }
            return ReportsCorporateFragmentArgs(__rootAccount, __rootAccounts,
                    __subAccounts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportsCorporateFragmentArgs {
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
            if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(RootAccount::class.java))
                    {
                // There is no class-loader step here because the handle reads the stored value
                // directly.
                __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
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
                        it as RootAccount }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts : Array<SubAccount>?
            if (savedStateHandle.contains("sub_accounts")) {
                __subAccounts = savedStateHandle.get<Array<Parcelable>>("sub_accounts")?.map {
                    it as SubAccount }?.toTypedArray()
            } else {
                __subAccounts = null
            }
            return ReportsCorporateFragmentArgs(__rootAccount, __rootAccounts,
                    __subAccounts)
        }
    }
}
