/*
 * Converts this screen's navigation arguments between a typed object, a Bundle and a
 * SavedStateHandle. The two writers store each field under a fixed string key, and the two
 * companion readers look up the same keys, so a key renamed on only one side makes that field read
 * back as missing. Only serviceClientType is required: reading it throws when it is absent or
 * null. The other fields fall back to null, or to an empty string for title, when their key is
 * absent. For each object field, a runtime check of whether its class is Parcelable or
 * Serializable picks which put or set call is used.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Arrays in a data class are compared by reference, so equals and hashCode treat two instances
 * holding equal but distinct rootAccounts or subAccounts arrays as different.
 */
data class McnAndConnectYourLineCorporateFragmentArgs(
    val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val title: String? = "",
    val subscriberObject: Subscriber? = null
) : NavArgs {
    /**
     * The casts below only run in the branch whose isAssignableFrom check has just confirmed the
     * interface, so the cast warnings are suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable. An enum type goes down the Serializable branch,
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
            // serviceClientType is required, so a type that can be written neither way fails here
            // rather than being skipped.
            throw UnsupportedOperationException(ServiceClientType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike serviceClientType, this branch has no else. If RootAccount were neither
        // Parcelable nor Serializable, the key would simply not be written and fromBundle would
        // give null.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // A null array is still stored under its key, so fromBundle finds the key and returns null
        // rather than skipping it.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        // A null title is written too. On reading, the key is present and null comes back; the
        // empty-string default applies only when the key is absent.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType", this.serviceClientType as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceClientType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable?)
        }
        // The arrays are stored as they are. fromSavedStateHandle reads them back as
        // Array<Parcelable> and casts each element.
        result.set("root_accounts", this.rootAccounts)
        result.set("sub_accounts", this.subAccounts)
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): McnAndConnectYourLineCorporateFragmentArgs {
            // Sets the bundle's class loader before any get call, so this app's Parcelable classes
            // can be resolved when the bundle's contents are unparcelled.
            bundle.classLoader = McnAndConnectYourLineCorporateFragmentArgs::class.java.classLoader
            val __serviceClientType : ServiceClientType?
            if (bundle.containsKey("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // The key can be present with a null value, for example from
                    // putParcelable(key, null). That case is rejected here, because the field is
                    // non-null.
                    __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
                    if (__serviceClientType == null) {
                        throw IllegalArgumentException(
                            "Argument \"serviceClientType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default for this field, so a bundle without the key cannot produce
                // an instance.
                throw IllegalArgumentException(
                    "Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // A present key holding null yields null, just as an absent key does.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __rootAccount = null
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // getParcelableArray returns a Parcelable[] that cannot be cast as a whole to
                // Array<RootAccount>. Each element is therefore cast and copied into a new typed
                // array, and an element of another type throws ClassCastException.
                __rootAccounts =
                    bundle.getParcelableArray("root_accounts")?.map { value -> value as RootAccount }?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (bundle.containsKey("sub_accounts")) {
                // This follows the same per-element cast and copy as root_accounts, so a stored
                // null array stays null.
                __subAccounts =
                    bundle.getParcelableArray("sub_accounts")?.map { value -> value as SubAccount }?.toTypedArray()
            } else {
                __subAccounts = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // This matches the constructor's default title, so an absent key and an omitted
                // argument give the same value.
                __title = ""
            }
            val __subscriberObject : Subscriber?
            if (bundle.containsKey("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    __subscriberObject = bundle.get("subscriber_object") as Subscriber?
                } else {
                    throw UnsupportedOperationException(Subscriber::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subscriberObject = null
            }
            // The arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return McnAndConnectYourLineCorporateFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts,
                    __subAccounts, __title, __subscriberObject)
        }

        /**
         * Reads back what toSavedStateHandle writes. It follows the same rules as fromBundle, with
         * no class-loader step because the values are read from the handle as objects.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                McnAndConnectYourLineCorporateFragmentArgs {
            val __serviceClientType : ServiceClientType?
            if (savedStateHandle.contains("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // If the key maps to null, the exception below is thrown. Example:
                    // toSavedStateHandle always writes a non-null value here, so this happens only
                    // when the handle was filled some other way.
                    __serviceClientType = savedStateHandle.get<ServiceClientType?>("serviceClientType")
                    if (__serviceClientType == null) {
                        throw IllegalArgumentException(
                            "Argument \"serviceClientType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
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
            } else {
                __rootAccount = null
            }
            val __rootAccounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                // Values written by toSavedStateHandle come back as arrays. They are read as
                // Array<Parcelable> and each element is cast into a new Array<RootAccount>.
                __rootAccounts =
                    savedStateHandle.get<Array<Parcelable>?>("root_accounts")?.map { value ->
                    value as RootAccount }?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (savedStateHandle.contains("sub_accounts")) {
                __subAccounts =
                    savedStateHandle.get<Array<Parcelable>?>("sub_accounts")?.map { value ->
                    value as SubAccount }?.toTypedArray()
            } else {
                __subAccounts = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // A present but null title yields null, not the empty-string default.
                __title = savedStateHandle["title"]
            } else {
                __title = ""
            }
            val __subscriberObject : Subscriber?
            if (savedStateHandle.contains("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                    Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    __subscriberObject = savedStateHandle.get<Subscriber?>("subscriber_object")
                } else {
                    throw UnsupportedOperationException(Subscriber::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subscriberObject = null
            }
            return McnAndConnectYourLineCorporateFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts,
                    __subAccounts, __title, __subscriberObject)
        }
    }
}
