/*
 * Carries the six values a bundle-details screen needs through navigation, and converts them to
 * and from an Android Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each
 * property under a fixed string key, and fromBundle and fromSavedStateHandle read the same keys
 * back, so a writer and its matching reader must use identical key strings for a round trip to
 * work. Before each write or read, the code uses reflection on the declared class, not on the
 * object, to test whether the type is Parcelable or Serializable, and picks the storage call from
 * that result. Five values are required, and the readers throw when any of them is absent or null.
 * The subscriber is optional and comes back as null when its key is missing.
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
import kotlin.jvm.JvmStatic

/**
 * Holds the arguments as immutable properties, with subscriberObject defaulting to null so callers
 * may leave it out. Equality, hashCode and copy come from the data class and compare all six
 * properties, so two instances read from equal stored values compare equal when the argument types
 * define equals.
 */
data class BundleDetailsFragmentArgs(

    val numberPickerArgs: NumberPickerCorporateArgs,
    val selectedBundle : SubBundle,
    val rootAccount: RootAccount,
    val serviceCategoryType: BundleCategoryType,
    val serviceClientType: ServiceClientType,

    val subscriberObject: Subscriber? = null
) : NavArgs {
    /**
     * Builds a new Bundle with one entry per property, in declaration order. Each block tests a
     * declared class, and Parcelable is checked first, so a class implementing both interfaces is
     * stored with putParcelable. A class implementing neither makes the whole call throw
     * UnsupportedOperationException, so the entries for the remaining properties are never
     * written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses NumberPickerCorporateArgs::class.java, a fixed class, so every call takes
        // the same branch, and the cast on the next line cannot fail once the test passes.
        if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.putParcelable("numberPickerArgs", this.numberPickerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.putSerializable("numberPickerArgs", this.numberPickerArgs as Serializable)
        } else {
            // This is reached only if the argument class implements neither interface. Enum
            // classes pass the Serializable test, because every enum extends java.lang.Enum, which
            // implements Serializable.
            throw UnsupportedOperationException(
                    NumberPickerCorporateArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The key "selectedBundle" must match the key fromBundle reads. A mismatch shows up only
        // at read time, as the missing-argument exception.
        if (Parcelable::class.java.isAssignableFrom(SubBundle::class.java)) {
            result.putParcelable("selectedBundle", this.selectedBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubBundle::class.java)) {
            result.putSerializable("selectedBundle", this.selectedBundle as Serializable)
        } else {
            throw UnsupportedOperationException(
                    SubBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The stored key is "root_account", not the property name. Both readers and
        // toSavedStateHandle use this same spelling, and changing it in one place only makes every
        // later read fail as if the argument were missing.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RootAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The type test and the put call are split across lines here, but the logic is the same as
        // for the other required arguments.
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.putParcelable("serviceCategoryType",
                    this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
            result.putSerializable("serviceCategoryType",
                    this.serviceCategoryType as Serializable)
        } else {
            throw UnsupportedOperationException(
                    BundleCategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This is the last required argument. If this block throws, the Bundle built so far is
        // discarded, because it is never returned.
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
        // Unlike the five required values, the optional subscriber has no else branch that throws,
        // and it is written even when null. For example, an instance with subscriberObject = null
        // still gets a "subscriber_object" key holding null, and fromBundle reads that back as
        // null without complaint.
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        // Each call returns a fresh Bundle, so changes a caller makes to its entries do not touch
        // this instance's properties.
        return result
    }

    /**
     * Mirrors toBundle with the same six keys and the same Parcelable-first type tests, but stores
     * each value with SavedStateHandle.set. It throws UnsupportedOperationException in exactly the
     * cases toBundle does.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.set("numberPickerArgs", this.numberPickerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
            result.set("numberPickerArgs", this.numberPickerArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                    NumberPickerCorporateArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Keys here must stay in step with fromSavedStateHandle, which reads "selectedBundle"
        // under the same spelling.
        if (Parcelable::class.java.isAssignableFrom(SubBundle::class.java)) {
            result.set("selectedBundle", this.selectedBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubBundle::class.java)) {
            result.set("selectedBundle", this.selectedBundle as Serializable)
        } else {
            throw UnsupportedOperationException(
                    SubBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // "root_account" again differs from the property name, matching the key used in the Bundle
        // path.
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.set("root_account", this.rootAccount as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RootAccount::class.java.name +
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
        // As in toBundle, a null subscriber is still set under its key.
        // contains("subscriber_object") is therefore true afterwards, and fromSavedStateHandle
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
            result.set("subscriber_object", this.subscriberObject as Serializable?)
        }
        // The handle is new on each call and holds only these six keys.
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BundleDetailsFragmentArgs {
            // Sets the Bundle's class loader to the one that loaded this class, so the app's own
            // Parcelable and Serializable classes can be resolved when stored values are
            // unmarshalled. Without it, reading those values can fail to find the classes.
            bundle.classLoader = BundleDetailsFragmentArgs::class.java.classLoader
            // Declared nullable and assigned on exactly one path. The null check below lets Kotlin
            // smart-cast it to non-null for the constructor call at the end.
            val __numberPickerArgs : NumberPickerCorporateArgs?
            if (bundle.containsKey("numberPickerArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
                    // bundle.get returns an untyped value. The as cast throws ClassCastException
                    // if a value of another type was stored under this key, while a stored null
                    // passes the cast and is caught by the check below.
                    __numberPickerArgs = bundle.get("numberPickerArgs") as NumberPickerCorporateArgs?
                } else {
                    throw UnsupportedOperationException(
                            NumberPickerCorporateArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that exists but maps to null is an error distinct from a missing key, and
                // the two messages tell which case occurred.
                if (__numberPickerArgs == null) {
                    throw IllegalArgumentException("Argument \"numberPickerArgs\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                // Required arguments have no default value here, so a missing key fails
                // immediately instead of producing a partly filled instance.
                throw IllegalArgumentException("Required argument \"numberPickerArgs\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __selectedBundle : SubBundle?
            if (bundle.containsKey("selectedBundle")) {
                if (Parcelable::class.java.isAssignableFrom(SubBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubBundle::class.java)) {
                    __selectedBundle = bundle.get("selectedBundle") as SubBundle?
                } else {
                    throw UnsupportedOperationException(
                            SubBundle::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__selectedBundle == null) {
                    throw IllegalArgumentException("Argument \"selectedBundle\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedBundle\" is missing and does not have an android:defaultValue")
            }
            // Reads "root_account", the key toBundle writes for rootAccount. A Bundle built with
            // "rootAccount" would fail here as missing.
            val __rootAccount : RootAccount?
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    __rootAccount = bundle.get("root_account") as RootAccount?
                } else {
                    throw UnsupportedOperationException(
                            RootAccount::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__rootAccount == null) {
                    throw IllegalArgumentException("Argument \"root_account\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // The cast to BundleCategoryType? on the assignment throws ClassCastException if
            // another type sits under this key.
            val __serviceCategoryType : BundleCategoryType?
            if (bundle.containsKey("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    __serviceCategoryType =
                            bundle.get("serviceCategoryType") as BundleCategoryType?
                } else {
                    throw UnsupportedOperationException(
                            BundleCategoryType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__serviceCategoryType == null) {
                    throw IllegalArgumentException("Argument \"serviceCategoryType\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // This is the last required argument. Reaching the subscriber block means all five
            // required locals are set and non-null.
            val __serviceClientType : ServiceClientType?
            if (bundle.containsKey("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    __serviceClientType = bundle.get("serviceClientType") as ServiceClientType?
                } else {
                    throw UnsupportedOperationException(
                            ServiceClientType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__serviceClientType == null) {
                    throw IllegalArgumentException("Argument \"serviceClientType\" is " +
                            "marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // The optional subscriber skips the null check, so a present key holding null and a
            // missing key both yield null. A present key still goes through the type test and the
            // cast.
            val __subscriberObject : Subscriber?
            if (bundle.containsKey("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    __subscriberObject = bundle.get("subscriber_object") as Subscriber?
                } else {
                    throw UnsupportedOperationException(
                            Subscriber::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is given null explicitly, the same value the constructor default
                // would supply.
                __subscriberObject = null
            }
            // All five required locals are non-null here, because every path that left one null
            // threw earlier. The values are passed by position, so their order must match the
            // constructor's parameter order.
            return BundleDetailsFragmentArgs(__numberPickerArgs, __selectedBundle, __rootAccount,
                    __serviceCategoryType, __serviceClientType, __subscriberObject)
        }

        /**
         * Applies the same three checks per required argument, in the same order as fromBundle,
         * but reads through contains and typed get instead of containsKey and an as cast. There is
         * no class loader step in this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BundleDetailsFragmentArgs {
            val __numberPickerArgs : NumberPickerCorporateArgs?
            if (savedStateHandle.contains("numberPickerArgs")) {
                if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)
                        || Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
                    // A null stored under the key is returned like any other value and is rejected
                    // by the null check just below.
                    __numberPickerArgs = savedStateHandle.get<NumberPickerCorporateArgs?>("numberPickerArgs")
                } else {
                    throw UnsupportedOperationException(
                            NumberPickerCorporateArgs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // These messages name the argument by its stored key, matching fromBundle, so
                // either path reports the same argument in the same words.
                if (__numberPickerArgs == null) {
                    throw IllegalArgumentException("Argument \"numberPickerArgs\" is " +
                            "marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberPickerArgs\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __selectedBundle : SubBundle?
            if (savedStateHandle.contains("selectedBundle")) {
                if (Parcelable::class.java.isAssignableFrom(SubBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubBundle::class.java)) {
                    __selectedBundle = savedStateHandle.get<SubBundle?>("selectedBundle")
                } else {
                    throw UnsupportedOperationException(
                            SubBundle::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedBundle == null) {
                    throw IllegalArgumentException("Argument \"selectedBundle\" is " +
                            "marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedBundle\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // Reads "root_account", which must match the key toSavedStateHandle sets.
            val __rootAccount : RootAccount?
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
                } else {
                    throw UnsupportedOperationException(
                            RootAccount::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__rootAccount == null) {
                    throw IllegalArgumentException("Argument \"root_account\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // The type test gates the read, so it throws UnsupportedOperationException before get
            // is called when BundleCategoryType implements neither interface.
            val __serviceCategoryType : BundleCategoryType?
            if (savedStateHandle.contains("serviceCategoryType")) {
                if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
                    __serviceCategoryType =
                            savedStateHandle.get<BundleCategoryType?>("serviceCategoryType")
                } else {
                    throw UnsupportedOperationException(
                            BundleCategoryType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__serviceCategoryType == null) {
                    throw IllegalArgumentException("Argument \"serviceCategoryType\" is " +
                            "marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceCategoryType\" is "+
                        "missing and does not have an android:defaultValue")
            }
            // This is the last required argument. A handle missing both this key and an earlier
            // one reports the earlier one, since reading stops at the first failure.
            val __serviceClientType : ServiceClientType?
            if (savedStateHandle.contains("serviceClientType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    __serviceClientType =
                            savedStateHandle.get<ServiceClientType?>("serviceClientType")
                } else {
                    throw UnsupportedOperationException(
                            ServiceClientType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__serviceClientType == null) {
                    throw IllegalArgumentException("Argument \"serviceClientType\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceClientType\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // As in fromBundle, the subscriber may be absent or null, and either case ends as null
            // on the returned instance.
            val __subscriberObject : Subscriber?
            if (savedStateHandle.contains("subscriber_object")) {
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java) ||
                        Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    __subscriberObject = savedStateHandle.get<Subscriber?>("subscriber_object")
                } else {
                    throw UnsupportedOperationException(
                            Subscriber::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key gives null, so a handle built without a subscriber still produces
                // an instance.
                __subscriberObject = null
            }
            // The required locals are smart-cast to non-null here because each null path threw
            // earlier. The positional order matches the constructor.
            return BundleDetailsFragmentArgs(__numberPickerArgs, __selectedBundle, __rootAccount,
                    __serviceCategoryType, __serviceClientType, __subscriberObject)
        }
    }
}
