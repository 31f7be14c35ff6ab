/*
 * Carries the six navigation arguments of a bundles list screen and converts them to and from two
 * Android containers, a Bundle and a SavedStateHandle. The two writers store each value under a
 * fixed string key. They choose the Parcelable or Serializable path by checking the declared class
 * at run time. The two readers look up the same keys and rebuild the object through the primary
 * constructor. Keys must match exactly between writer and reader: four reuse the property name,
 * but the root account and subscriber use snake_case keys. Five arguments are required and make
 * the readers throw when missing or null, while the subscriber may be absent or null.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.NumberPickerCorporateArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can treat it as a screen's argument set. Every
 * property except subscriberObject is non-null and required. subscriberObject defaults to null
 * when the caller omits it, which is also what both readers produce when its key is absent.
 */
data class  BundlesListFragmentArgs(
    val numberPickerArgs: NumberPickerCorporateArgs ,
    val subBundlesList: Array<SubBundle> ,
    val rootAccount: RootAccount ,
    val serviceCategoryType: BundleCategoryType ,
    val serviceClientType: ServiceClientType ,
    val subscriberObject: Subscriber? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call by writing all six properties in declaration order. For
     * each object property the Parcelable check runs first, so a class implementing both
     * Parcelable and Serializable is stored as Parcelable. A required class implementing neither
     * makes the call throw UnsupportedOperationException before any Bundle is returned.
     */
    fun toBundle() : Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance, so the chosen branch is
        // the same on every call. A Java enum lands in the Serializable branch unless it also
        // implements Parcelable, since every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.putParcelable("numberPickerArgs" ,
                                 this.numberPickerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        NumberPickerCorporateArgs::class.java)) {
            // The cast cannot fail here because the branch condition has just proved that the
            // declared class implements Serializable.
            result.putSerializable("numberPickerArgs" ,
                                   this.numberPickerArgs as Serializable)
        } else {
            throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No runtime check is needed for the array: putParcelableArray only accepts an array of
        // Parcelable, so SubBundle must already be Parcelable for this line to compile. An empty
        // array is stored as is and read back as an empty array.
        result.putParcelableArray("subBundlesList" , this.subBundlesList)
        // Stored under root_account rather than the property name. Both readers use the same
        // snake_case key, so renaming it in one place breaks the round trip.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account" , this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account" , this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.putParcelable("serviceCategoryType" ,
                                 this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        BundleCategoryType::class.java)) {
            result.putSerializable("serviceCategoryType" ,
                                   this.serviceCategoryType as Serializable)
        } else {
            throw UnsupportedOperationException(BundleCategoryType::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.putParcelable("serviceClientType" , this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        ServiceClientType::class.java)) {
            result.putSerializable("serviceClientType" ,
                                   this.serviceClientType as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceClientType::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            // The optional subscriber goes through a when with no else branch. If Subscriber is
            // neither Parcelable nor Serializable, nothing is written for this key, and fromBundle
            // then yields null. A null subscriberObject is still written as a key holding null:
            // for example, args built without a subscriber produce a Bundle where
            // containsKey("subscriber_object") is true.
            Parcelable::class.java.isAssignableFrom(Subscriber::class.java) -> result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
            Serializable::class.java.isAssignableFrom(Subscriber::class.java) -> result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }
     /**
      * Mirrors toBundle key for key, in the same Parcelable-before-Serializable order, but writes
      * into a fresh SavedStateHandle through set. fromSavedStateHandle therefore expects exactly
      * these keys.
      */
     fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.set("numberPickerArgs" , this.numberPickerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.set("numberPickerArgs" , this.numberPickerArgs as Serializable)
        } else {
            throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The SubBundle array is stored directly with its own array type. fromSavedStateHandle
        // does not rely on that type and casts element by element.
        result.set("subBundlesList" , this.subBundlesList)
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account" , this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account" , this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.set("serviceCategoryType" , this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.set("serviceCategoryType" , this.serviceCategoryType as Serializable)
        } else {
            throw UnsupportedOperationException(BundleCategoryType::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType" , this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
            result.set("serviceClientType" , this.serviceClientType as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceClientType::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            // set with a null value still records the key, so contains later returns true and
            // fromSavedStateHandle reads back null instead of taking the absent branch. Either
            // path ends with a null subscriberObject.
            Parcelable::class.java.isAssignableFrom(Subscriber::class.java) -> result.set("subscriber_object", this.subscriberObject as Parcelable?)
            Serializable::class.java.isAssignableFrom(Subscriber::class.java) -> result.set("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
    }
    companion object {
        /**
         * Reads each key in declaration order and stops at the first problem. A missing required
         * key throws IllegalArgumentException saying it has no default. A present key holding null
         * throws IllegalArgumentException saying it is non-null. A value of another class fails
         * the as cast with ClassCastException. Example: a Bundle holding every key but
         * serviceClientType passes the first four reads and throws at the fifth.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BundlesListFragmentArgs {
            // Set before any read so that unparcelling the app's own Parcelable classes resolves
            // them with this class's loader. Without it, the Bundle may use a loader that cannot
            // find these classes.
            bundle.classLoader = BundlesListFragmentArgs::class.java.classLoader
            val __numberPickerArgs : NumberPickerCorporateArgs?
            if (bundle.containsKey("numberPickerArgs")) {
                // This guard repeats the writers' condition, so a class that could never have been
                // written throws UnsupportedOperationException here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
                    // The nullable cast lets a stored null reach the explicit check below instead
                    // of failing inside the cast.
                    __numberPickerArgs = bundle.get("numberPickerArgs") as NumberPickerCorporateArgs?
                    if (__numberPickerArgs == null) {
                        throw IllegalArgumentException("Argument \"numberPickerArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberPickerArgs\" is missing and does not have an android:defaultValue")
            }
            val __subBundlesList : Array<SubBundle>?
            if (bundle.containsKey("subBundlesList")) {
                // getParcelableArray returns an array whose runtime type is Parcelable[], which
                // the JVM will not cast to SubBundle[] as a whole. Casting each element and
                // rebuilding with toTypedArray produces a real SubBundle array. A null array
                // passes through the ?. chain as null and is rejected below.
                __subBundlesList = bundle.getParcelableArray("subBundlesList")?.map { it as SubBundle }?.toTypedArray()
                if (__subBundlesList == null) {
                    throw IllegalArgumentException("Argument \"subBundlesList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subBundlesList\" is missing and does not have an android:defaultValue")
            }
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // The root account is read from the snake_case key that the writers use; the
                    // key string, not the property name, is what must match.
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
            val __serviceCategoryType : BundleCategoryType?
            if (bundle.containsKey("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    // Uses the same nullable cast as numberPickerArgs, so a stored null reaches
                    // the non-null check below rather than failing in the cast.
                    __serviceCategoryType = bundle.get("serviceCategoryType") as BundleCategoryType?
                    if (__serviceCategoryType == null) {
                        throw IllegalArgumentException("Argument \"serviceCategoryType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BundleCategoryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is missing and does not have an android:defaultValue")
            }
            val __serviceClientType : ServiceClientType?
            if (bundle.containsKey("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
                    if (__serviceClientType == null) {
                        throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }
            val __subscriberObject : Subscriber?
            if (bundle.containsKey("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    // Unlike the required arguments, no null check follows, so an explicit null
                    // stored under this key is accepted and passed on as null.
                    __subscriberObject = bundle.get("subscriber_object") as Subscriber?
                } else {
                    throw UnsupportedOperationException(Subscriber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error for the one optional argument. The constructor
                // receives null, matching the property default.
                __subscriberObject = null
            }
            // Arguments are passed by position and must follow the constructor's parameter order.
            // By this point the five required locals are smart-cast to non-null, because every
            // path that left one null has already thrown.
            return BundlesListFragmentArgs(__numberPickerArgs, __subBundlesList, __rootAccount,
                    __serviceCategoryType, __serviceClientType, __subscriberObject)
        }
        /**
         * Counterpart of fromBundle for a SavedStateHandle, with the same key order,
         * required/optional split and exception types. It sets no class loader, since no Bundle is
         * involved.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BundlesListFragmentArgs {
            val __numberPickerArgs : NumberPickerCorporateArgs?
            if (savedStateHandle.contains("numberPickerArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
                    // The type argument of the indexed get is inferred from the declared local, so
                    // no explicit cast appears. A stored null still reaches the check below.
                    __numberPickerArgs = savedStateHandle["numberPickerArgs"]
                    if (__numberPickerArgs == null) {
                        throw IllegalArgumentException("Argument \"numberPickerArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberPickerArgs\" is missing and does not have an android:defaultValue")
            }
            val __subBundlesList : Array<SubBundle>?
            if (savedStateHandle.contains("subBundlesList")) {
                // Read as Array<Parcelable> rather than Array<SubBundle>, so this line accepts
                // both the SubBundle array stored by toSavedStateHandle and an array whose runtime
                // type is Parcelable[].
                val parcelableArray = savedStateHandle.get<Array<Parcelable>>("subBundlesList")
                // Each element is cast on its own and a typed SubBundle array is rebuilt. If the
                // handle holds null, the chain yields null and the next check throws.
                __subBundlesList = parcelableArray?.map { it as SubBundle }?.toTypedArray()
                if (__subBundlesList == null) {
                    throw IllegalArgumentException("Argument \"subBundlesList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subBundlesList\" is missing and does not have an android:defaultValue")
            }
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    // Read under the snake_case key that toSavedStateHandle writes, not under the
                    // property name rootAccount.
                    __rootAccount = savedStateHandle["root_account"]
                    if (__rootAccount == null) {
                        throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __serviceCategoryType : BundleCategoryType?
            if (savedStateHandle.contains("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    __serviceCategoryType = savedStateHandle["serviceCategoryType"]
                    if (__serviceCategoryType == null) {
                        throw IllegalArgumentException("Argument \"serviceCategoryType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BundleCategoryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is missing and does not have an android:defaultValue")
            }
            val __serviceClientType : ServiceClientType?
            if (savedStateHandle.contains("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    // As with the other required arguments, contains and the null check are
                    // separate. A key present with a null value gets the non-null message, not the
                    // missing-argument message.
                    __serviceClientType = savedStateHandle["serviceClientType"]
                    if (__serviceClientType == null) {
                        throw IllegalArgumentException("Argument \"serviceClientType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is missing and does not have an android:defaultValue")
            }
            val __subscriberObject : Subscriber?
            if (savedStateHandle.contains("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    // No null check follows, so the null entry that toSavedStateHandle writes for
                    // a missing subscriber comes back as null here.
                    __subscriberObject = savedStateHandle["subscriber_object"]
                } else {
                    throw UnsupportedOperationException(Subscriber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached only when the key was never set; the result is the same null as the
                // property default.
                __subscriberObject = null
            }
            // Same positional order as the fromBundle constructor call. The required locals are
            // smart-cast to non-null because each null path above has thrown.
            return BundlesListFragmentArgs(__numberPickerArgs, __subBundlesList, __rootAccount,
                    __serviceCategoryType, __serviceClientType, __subscriberObject)
        }
    }
}
