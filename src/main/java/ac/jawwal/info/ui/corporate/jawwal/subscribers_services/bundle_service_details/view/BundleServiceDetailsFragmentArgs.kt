/*
 * Carries the six navigation arguments of a bundle-service details screen and converts them both
 * ways between this typed object, an Android Bundle and a SavedStateHandle. The two writers,
 * toBundle and toSavedStateHandle, store each property under a fixed string key, and the two
 * readers in the companion object read those same keys back. The two type arguments are required,
 * so writing fails if their classes are neither Parcelable nor Serializable, and reading fails if
 * they are absent or null. The four account and subscriber arguments are optional and come back as
 * null when their keys are missing.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Because this is a data class holding Array properties, the generated equals and hashCode compare
 * rootAccounts and subAccounts by reference, so two instances holding arrays with the same
 * contents are not equal.
 */
data class BundleServiceDetailsFragmentArgs(
    val serviceClientType: ServiceClientType,
    val serviceCategoryType: BundleCategoryType,
    val rootAccount: RootAccount? = null,
    val rootAccounts: Array<RootAccount>? = null,
    val subAccounts: Array<SubAccount>? = null,
    val subscriberObject: Subscriber? = null
) : NavArgs {
    /**
     * Builds a Bundle that fromBundle can read back, using the keys "serviceClientType",
     * "serviceCategoryType", "root_account", "root_accounts", "sub_accounts" and
     * "subscriber_object". The last four keys differ from the property names, so a rename on
     * either side breaks the round trip.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Whether the value goes in as Parcelable or as Serializable is decided by the declared
        // class, not by the runtime value, and Parcelable is tried first. A required type that is
        // neither stops the whole write with an exception.
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ServiceClientType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.putParcelable("serviceCategoryType", this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.putSerializable("serviceCategoryType", this.serviceCategoryType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BundleCategoryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // For the optional single objects there is no else branch, so a class that is neither
        // Parcelable nor Serializable is simply left out of the Bundle, and fromBundle then yields
        // null for it. A null value is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable?)
        }
        // A null array is stored under its key as null, not omitted, so on reading containsKey is
        // true and getParcelableArray returns null.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle. It uses the same keys and the same order, and it
     * throws for the same required-type cases, so fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType", this.serviceClientType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ServiceClientType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.set("serviceCategoryType", this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.set("serviceCategoryType", this.serviceCategoryType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BundleCategoryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // As in toBundle, an optional single object whose class is neither Parcelable nor
        // Serializable is skipped, while a null value is set under its key.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable?)
        }
        // The typed arrays are stored as they are, which fromSavedStateHandle reads back as
        // Array<Parcelable> and then converts element by element.
        result.set("root_accounts", this.rootAccounts)
        result.set("sub_accounts", this.subAccounts)
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }

    /**
     * Holds the readers. Each one checks every key for presence before reading it, so "absent" and
     * "present but null" are told apart: for the required arguments both cases throw, with
     * different messages.
     */
    companion object {
        /**
         * Rebuilds the arguments from a Bundle. It throws IllegalArgumentException if either
         * required argument is missing or null, and UnsupportedOperationException if a stored type
         * cannot be carried.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BundleServiceDetailsFragmentArgs {
            // Sets the Bundle's class loader before any read, because a Bundle instantiates
            // Parcelable classes through that loader when it unparcels, and app classes such as
            // RootAccount may not be visible to the default one.
            bundle.classLoader = BundleServiceDetailsFragmentArgs::class.java.classLoader
            val __serviceClientType : ServiceClientType?
            if (bundle.containsKey("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // Bundle.get returns an untyped value, so a value of another type stored under
                    // this key fails here with a ClassCastException.
                    __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, so presence alone is not enough for a
                // non-null property.
                if (__serviceClientType == null) {
                    throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }
            val __serviceCategoryType : BundleCategoryType?
            if (bundle.containsKey("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    __serviceCategoryType = bundle.get("serviceCategoryType") as BundleCategoryType?
                } else {
                    throw UnsupportedOperationException(BundleCategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceCategoryType == null) {
                    throw IllegalArgumentException("Argument \"serviceCategoryType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is missing and does not have an android:defaultValue")
            }
            // Optional single objects take the value found under the key, which may itself be
            // null, and default to null only when the key is absent.
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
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
                // The unparcelled array has the runtime type Parcelable[], so it cannot be cast to
                // an array of RootAccount as a whole. Each element is cast on its own instead, and
                // an element of another class throws. For example, an array of 2 parcelables
                // becomes a list of 2 RootAccount values.
                val rootAccounts = bundle.getParcelableArray("root_accounts")?.map { it as RootAccount }
                // toTypedArray turns the list back into Array<RootAccount>. An empty stored array
                // gives an empty array, not null, and only a null stored value gives null.
                __rootAccounts = rootAccounts?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (bundle.containsKey("sub_accounts")) {
                val subAccounts = bundle.getParcelableArray("sub_accounts")?.map { it as SubAccount }
                __subAccounts = subAccounts?.toTypedArray()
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
            // The two required locals are smart-cast to non-null here, because every path that
            // would leave them null has thrown above.
            return BundleServiceDetailsFragmentArgs(__serviceClientType, __serviceCategoryType,
                    __rootAccount, __rootAccounts, __subAccounts, __subscriberObject)
        }

        /**
         * Same contract as fromBundle, reading from a SavedStateHandle. Unlike the Bundle path,
         * there is no class loader to set, because the handle keeps the values as objects.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BundleServiceDetailsFragmentArgs {
            val __serviceClientType : ServiceClientType?
            if (savedStateHandle.contains("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // get<T> on a SavedStateHandle is an unchecked cast, so a value of another
                    // type stored here is not caught at this point and only fails where it is
                    // later used as ServiceClientType.
                    __serviceClientType = savedStateHandle.get<ServiceClientType?>("serviceClientType")
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same present-but-null check as fromBundle. The message here differs only by
                // its missing final period.
                if (__serviceClientType == null) {
                    throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }
            val __serviceCategoryType : BundleCategoryType?
            if (savedStateHandle.contains("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    __serviceCategoryType = savedStateHandle.get<BundleCategoryType?>("serviceCategoryType")
                } else {
                    throw UnsupportedOperationException(BundleCategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceCategoryType == null) {
                    throw IllegalArgumentException("Argument \"serviceCategoryType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is missing and does not have an android:defaultValue")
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
                // Read as Array<Parcelable> to match both an array set by toSavedStateHandle and
                // one restored from saved state. Each element is then cast to RootAccount, so an
                // element of another class throws ClassCastException.
                val rootAccounts = savedStateHandle.get<Array<Parcelable>>("root_accounts")
                    ?.map{ it as RootAccount }
                // A key present with a null value, which toSavedStateHandle writes when
                // rootAccounts is null, gives null here. An empty array stays empty.
                __rootAccounts = rootAccounts?.toTypedArray()
            } else {
                __rootAccounts = null
            }
            val __subAccounts : Array<SubAccount>?
            if (savedStateHandle.contains("sub_accounts")) {
                val subAccounts = savedStateHandle.get<Array<Parcelable>>("sub_accounts")
                    ?.map{ it as SubAccount }
                __subAccounts = subAccounts?.toTypedArray()
            } else {
                __subAccounts = null
            }
            val __subscriberObject : Subscriber?
            if (savedStateHandle.contains("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    // An unchecked read like the others: a missing value or a null value both give
                    // null for this optional argument.
                    __subscriberObject = savedStateHandle.get<Subscriber?>("subscriber_object")
                } else {
                    throw UnsupportedOperationException(Subscriber::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subscriberObject = null
            }
            // Field order matches the constructor, which matches the order the writers use, so a
            // value written and read back gives an equal instance except for the arrays, which are
            // new array objects.
            return BundleServiceDetailsFragmentArgs(__serviceClientType, __serviceCategoryType,
                    __rootAccount, __rootAccounts, __subAccounts, __subscriberObject)
        }
    }
}
