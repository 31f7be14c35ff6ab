/*
 * Carries the six values the SolveRa confirm-payment screen needs, and converts them to and from
 * the two Android containers used for navigation arguments: a Bundle and a SavedStateHandle.
 * toBundle and toSavedStateHandle write each value under a fixed string key. fromBundle and
 * fromSavedStateHandle read those same keys back, so a key renamed in one method must be renamed
 * in all four. All four methods share one rule: every argument is required and non-null. Any
 * missing or null value stops a read with an exception.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.view

import ac.jawwal.info.ui.payment.jawwal_pay.login.model.CreateSolveRaPaymentBody
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.SolveRaPaymentOrder
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The two object fields are stored whole, so their classes must implement Parcelable or
 * Serializable, or every conversion below throws UnsupportedOperationException.
 */
data class SolveRaConfirmPaymentFragmentArgs(
    val walletNumber: String,
    val renew: Boolean,
    val fromBundlePurchase: Boolean,
    val fromSimSwap: Boolean,
    val order: SolveRaPaymentOrder,
    val createOrderBody: CreateSolveRaPaymentBody
) : NavArgs {
    /**
     * Writes the four plain values with typed putters, then chooses a putter for each object by
     * its declared class. Parcelable is tested first, so a class implementing both interfaces is
     * stored as Parcelable. The tests look at the class, not the instance, so they give the same
     * answer on every call.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("walletNumber", this.walletNumber)
        result.putBoolean("renew", this.renew)
        result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
        result.putBoolean("fromSimSwap", this.fromSimSwap)
        // If SolveRaPaymentOrder implements neither interface, the wallet number and flags are
        // already in result, but the exception discards result, so no partial Bundle reaches the
        // caller.
        if (Parcelable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(SolveRaPaymentOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same selection as for order; a failure here also discards the five values already
        // written.
        if (Parcelable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
            result.putParcelable("createOrderBody", this.createOrderBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
            result.putSerializable("createOrderBody", this.createOrderBody as Serializable)
        } else {
            throw UnsupportedOperationException(CreateSolveRaPaymentBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, and throws the same unsupported-type exception. Because set()
     * accepts any value, the branches differ only in the cast. The flags are stored as boxed
     * Booleans, which is why fromSavedStateHandle reads them back as Boolean? and checks them for
     * null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("walletNumber", this.walletNumber)
        result.set("renew", this.renew)
        result.set("fromBundlePurchase", this.fromBundlePurchase)
        result.set("fromSimSwap", this.fromSimSwap)
        if (Parcelable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
            result.set("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
            result.set("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(SolveRaPaymentOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
            result.set("createOrderBody", this.createOrderBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
            result.set("createOrderBody", this.createOrderBody as Serializable)
        } else {
            throw UnsupportedOperationException(CreateSolveRaPaymentBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads the six keys in declaration order and throws IllegalArgumentException at the first
         * one that is absent or null. For example, a Bundle holding walletNumber but no renew
         * fails with the renew message, and fromSandlePurchase, fromSimSwap, order and
         * createOrderBody are never inspected.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolveRaConfirmPaymentFragmentArgs {
            // Set before any read so that Parcelable values are rebuilt with the class loader that
            // loaded this class, rather than the Bundle's default loader.
            bundle.setClassLoader(SolveRaConfirmPaymentFragmentArgs::class.java.classLoader)
            val __walletNumber : String?
            if (bundle.containsKey("walletNumber")) {
                __walletNumber = bundle.getString("walletNumber")
                if (__walletNumber == null) {
                    throw IllegalArgumentException("Argument \"walletNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletNumber\" is missing and does not have an android:defaultValue")
            }
            val __renew : Boolean
            if (bundle.containsKey("renew")) {
                // getBoolean returns false for an absent key, so only the containsKey test above
                // tells a missing flag apart from a stored false.
                __renew = bundle.getBoolean("renew")
            } else {
                throw IllegalArgumentException("Required argument \"renew\" is missing and does not have an android:defaultValue")
            }
            val __fromBundlePurchase : Boolean
            if (bundle.containsKey("fromBundlePurchase")) {
                __fromBundlePurchase = bundle.getBoolean("fromBundlePurchase")
            } else {
                throw IllegalArgumentException("Required argument \"fromBundlePurchase\" is missing and does not have an android:defaultValue")
            }
            val __fromSimSwap : Boolean
            if (bundle.containsKey("fromSimSwap")) {
                __fromSimSwap = bundle.getBoolean("fromSimSwap")
            } else {
                throw IllegalArgumentException("Required argument \"fromSimSwap\" is missing and does not have an android:defaultValue")
            }
            val __order : SolveRaPaymentOrder?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
                    // The cast throws ClassCastException if a value of another type sits under
                    // this key. A stored null passes the cast and is rejected just below.
                    __order = bundle.get("order") as SolveRaPaymentOrder?
                } else {
                    throw UnsupportedOperationException(SolveRaPaymentOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val __createOrderBody : CreateSolveRaPaymentBody?
            if (bundle.containsKey("createOrderBody")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
                    // Same cast rule as for order: a wrong type throws ClassCastException, and
                    // null falls through to the check below.
                    __createOrderBody = bundle.get("createOrderBody") as CreateSolveRaPaymentBody?
                } else {
                    throw UnsupportedOperationException(CreateSolveRaPaymentBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__createOrderBody == null) {
                    throw IllegalArgumentException("Argument \"createOrderBody\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createOrderBody\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all six values were found, so the nullable locals are smart-cast
            // to non-null and passed straight to the constructor.
            return SolveRaConfirmPaymentFragmentArgs(__walletNumber, __renew, __fromBundlePurchase, __fromSimSwap, __order, __createOrderBody)
        }

        /**
         * Applies the same required-and-non-null checks, in the same order, as fromBundle. Every
         * value, including the flags, comes back as a nullable object, so the flags need explicit
         * null checks that the Bundle path does not.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SolveRaConfirmPaymentFragmentArgs {
            val __walletNumber : String?
            if (savedStateHandle.contains("walletNumber")) {
                __walletNumber = savedStateHandle["walletNumber"]
                if (__walletNumber == null) {
                    throw IllegalArgumentException("Argument \"walletNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletNumber\" is missing and does not have an android:defaultValue")
            }
            val __renew : Boolean?
            if (savedStateHandle.contains("renew")) {
                // A key that exists but holds null reaches this branch; it is rejected rather than
                // read as false.
                __renew = savedStateHandle["renew"]
                if (__renew == null) {
                    throw IllegalArgumentException("Argument \"renew\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"renew\" is missing and does not have an android:defaultValue")
            }
            val __fromBundlePurchase : Boolean?
            if (savedStateHandle.contains("fromBundlePurchase")) {
                __fromBundlePurchase = savedStateHandle["fromBundlePurchase"]
                if (__fromBundlePurchase == null) {
                    throw IllegalArgumentException("Argument \"fromBundlePurchase\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromBundlePurchase\" is missing and does not have an android:defaultValue")
            }
            val __fromSimSwap : Boolean?
            if (savedStateHandle.contains("fromSimSwap")) {
                __fromSimSwap = savedStateHandle["fromSimSwap"]
                if (__fromSimSwap == null) {
                    throw IllegalArgumentException("Argument \"fromSimSwap\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromSimSwap\" is missing and does not have an android:defaultValue")
            }
            val __order : SolveRaPaymentOrder?
            if (savedStateHandle.contains("order")) {
                // The test depends only on the declared class. If that class implements neither
                // interface, the read fails even when a value is present under the key.
                if (Parcelable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
                    __order = savedStateHandle["order"]
                } else {
                    throw UnsupportedOperationException(SolveRaPaymentOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val __createOrderBody : CreateSolveRaPaymentBody?
            if (savedStateHandle.contains("createOrderBody")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
                    // Read only after the type test passes; a stored null is caught by the check
                    // that follows.
                    __createOrderBody = savedStateHandle["createOrderBody"]
                } else {
                    throw UnsupportedOperationException(CreateSolveRaPaymentBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__createOrderBody == null) {
                    throw IllegalArgumentException("Argument \"createOrderBody\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createOrderBody\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all six values are present and non-null, matching what
            // toSavedStateHandle writes.
            return SolveRaConfirmPaymentFragmentArgs(__walletNumber, __renew, __fromBundlePurchase, __fromSimSwap, __order, __createOrderBody)
        }
    }
}
