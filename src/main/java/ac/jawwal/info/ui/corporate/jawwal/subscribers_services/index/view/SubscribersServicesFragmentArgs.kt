/*
 * Converts the six navigation arguments for the subscribers-services screen between a typed value,
 * an Android Bundle and a SavedStateHandle. The data class holds the values. toBundle and
 * toSavedStateHandle write them under fixed string keys, and the companion's fromBundle and
 * fromSavedStateHandle read the same keys back and rebuild the object. The writers and readers
 * must agree on each key and on how each type is stored, so a key renamed in one place must be
 * renamed in all four. Only serviceClientType is required; every other argument falls back to null
 * or an empty string when its key is absent.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view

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
 * serviceClientType has no default, so callers must always pass it. The account, subscriber and
 * array values default to null, and serviceType defaults to an empty string.
 */
data class SubscribersServicesFragmentArgs(
            val serviceClientType: ServiceClientType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null,
    val serviceType: String = ""
) : NavArgs {
    /**
     * The casts below are silenced because the type system cannot prove them. Each cast runs only
     * inside the branch whose isAssignableFrom test has already shown it will succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the value, so the same branch is taken on every call.
        // Parcelable wins over Serializable when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
            // serviceClientType is required, so a type that is neither Parcelable nor Serializable
            // is an error here rather than being skipped.
            throw UnsupportedOperationException(ServiceClientType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike serviceClientType, there is no else branch here: if RootAccount were neither
        // Parcelable nor Serializable, root_account would simply not be written. A null
        // rootAccount is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // The arrays are written even when null, so the key exists. The readers then turn that
        // entry back into null rather than treating it as absent.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }

        // This key is always written, so the empty-string default also round-trips as an empty
        // string.
        result.putString("service_type", this.serviceType)
        return result
    }

    /**
     * Mirrors toBundle key for key but stores the values in a SavedStateHandle. Each reader
     * therefore expects the same keys and types as its matching writer.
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
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Serializable?)
        }

        result.set("service_type", this.serviceType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribersServicesFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes
            // when it was restored from a parcel. Without it, a lookup could fail to find those
            // classes.
            bundle.classLoader = SubscribersServicesFragmentArgs::class.java.classLoader
            val __serviceClientType : ServiceClientType?
            if (bundle.containsKey("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // A present key holding null is rejected just as a missing key is, because the
                    // property is non-null.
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
                throw IllegalArgumentException(
                        "Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }

            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // Unlike serviceClientType, a stored null is accepted here and becomes a null
                    // rootAccount.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __rootAccount = null
            }
            val __rootAccounts : Array<RootAccount>?
            if (bundle.containsKey("root_accounts")) {
                // getParcelableArray returns Array<Parcelable>, which cannot be used as
                // Array<RootAccount> directly, so each element is cast and copied into a new typed
                // array. For example, two stored accounts give a new two-element
                // Array<RootAccount>, and a stored null stays null. An element of another type
                // throws ClassCastException.
                __rootAccounts = bundle.getParcelableArray("root_accounts")?.map { it as RootAccount }?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (bundle.containsKey("sub_accounts")) {
                __subAccounts = bundle.getParcelableArray("sub_accounts")?.map { it as SubAccount }?.toTypedArray()
            } else {
                __subAccounts = null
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
            val __serviceType : String
            if (bundle.containsKey("service_type")) {
                // A present key with a null value throws, while a missing key falls back to the
                // empty string below. So an absent key reads back as "", but an explicit null does
                // not.
                __serviceType = bundle.getString("service_type") ?:
                throw IllegalArgumentException("Argument \"service_type\" is marked as non-null but was passed a null value.")
            } else  {
                __serviceType = ""
            }
            return SubscribersServicesFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts, __subAccounts, __subscriberObject, __serviceType)
        }

        /**
         * Applies the same rules as fromBundle but reads from a SavedStateHandle. There is no
         * class loader step here; values are taken straight from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscribersServicesFragmentArgs {
            val __serviceClientType : ServiceClientType?
            if (savedStateHandle.contains("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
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
            } else  {
                __rootAccount = null
            }
            val __rootAccounts : Array<RootAccount>?
            if (savedStateHandle.contains("root_accounts")) {
                // As in the Bundle path, the stored array is read as Array<Parcelable> and each
                // element is cast to RootAccount in a new array. A stored null yields null.
                __rootAccounts = savedStateHandle.get<Array<Parcelable>?>("root_accounts")?.map { it as RootAccount }?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (savedStateHandle.contains("sub_accounts")) {
                __subAccounts = savedStateHandle.get<Array<Parcelable>?>("sub_accounts")?.map { it as SubAccount }?.toTypedArray()
            } else {
                __subAccounts = null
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
            } else  {
                __subscriberObject = null
            }
            val __serviceType : String?
            if (savedStateHandle.contains("service_type")) {
                __serviceType = savedStateHandle.get<String?>("service_type")
                // Matches fromBundle: an explicit null is rejected, and an absent key becomes "".
                if (__serviceType == null) {
                    throw IllegalArgumentException(
                            "Argument \"service_type\" is marked as non-null but was passed a null value")
                }
            } else  {
                __serviceType = ""
            }
            // The arguments are passed by position in constructor order. Reordering the
            // constructor parameters therefore requires changing this call and the matching one in
            // fromBundle.
            return SubscribersServicesFragmentArgs(__serviceClientType, __rootAccount, __rootAccounts, __subAccounts, __subscriberObject, __serviceType)
        }
    }
}
