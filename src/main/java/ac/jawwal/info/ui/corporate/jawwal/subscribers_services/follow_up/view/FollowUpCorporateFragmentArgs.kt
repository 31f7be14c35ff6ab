/*
 * Carries three navigation arguments (one RootAccount and arrays of RootAccount and SubAccount)
 * and converts them to and from a Bundle or a SavedStateHandle. Both writers store the same three
 * keys ("root_account", "root_accounts", "sub_accounts") that both readers expect, so a key
 * renamed in one method must be renamed in all four. The readers reject a missing key or a null
 * value with IllegalArgumentException.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class with Array properties, the generated equals and hashCode compare the two arrays
 * by reference, not by their elements.
 */
data class FollowUpCorporateFragmentArgs(
    val rootAccount: RootAccount,
    val rootAccounts: Array<RootAccount>,
    val subAccounts: Array<SubAccount>
) : NavArgs {
    /**
     * The single account is stored as Parcelable when its class implements Parcelable, falling
     * back to Serializable; the check runs on the class at runtime, not on the instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result.putSerializable(
                "root_account",
                this.rootAccount as Serializable
            )
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The arrays go in as they are, so an empty array is written and read back as an empty
        // array, not treated as missing.
        result.putParcelableArray("root_accounts", this.rootAccounts)
        result.putParcelableArray("sub_accounts", this.subAccounts)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result["root_account"] = this.rootAccount as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
            result["root_account"] = this.rootAccount as Serializable
        } else {
            throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Arrays are stored directly as values of the handle; fromSavedStateHandle reads them back
        // as Array<Parcelable> and casts each element.
        result["root_accounts"] = this.rootAccounts
        result["sub_accounts"] = this.subAccounts
        return result
    }

    companion object {
        /**
         * Each argument is checked first for presence, then for null, and each failure throws with
         * a message naming the key.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowUpCorporateFragmentArgs {
            // Points the bundle at this class's loader so the stored app classes can be found when
            // their values are read.
            bundle.classLoader = FollowUpCorporateFragmentArgs::class.java.classLoader
            val __rootAccount: RootAccount
            if (bundle.containsKey("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) || Serializable::class.java.isAssignableFrom(
                        RootAccount::class.java
                    )
                ) {
                    // The presence check only proves the key exists; a key stored with a null
                    // value still reaches this elvis and throws.
                    __rootAccount = bundle.get("root_account") as RootAccount?
                        ?: throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts: Array<RootAccount>
            if (bundle.containsKey("root_accounts")) {
                // The Parcelable array is copied into a new typed array. For example, three stored
                // entries give an Array<RootAccount> of size 3, and an element of another type
                // fails the cast with ClassCastException.
                __rootAccounts = bundle.getParcelableArray("root_accounts")?.map {
                    it as RootAccount
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts: Array<SubAccount>
            if (bundle.containsKey("sub_accounts")) {
                __subAccounts = bundle.getParcelableArray("sub_accounts")?.map {
                    it as SubAccount
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"sub_accounts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sub_accounts\" is missing and does not have an android:defaultValue")
            }
            // Construction happens only after all three values have passed their checks, so a
            // returned instance never holds a partial set.
            return FollowUpCorporateFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
        }

        /**
         * Follows the same check order as fromBundle but reads from a SavedStateHandle, which
         * needs no class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowUpCorporateFragmentArgs {
            val __rootAccount: RootAccount
            if (savedStateHandle.contains("root_account")) {
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) || Serializable::class.java.isAssignableFrom(
                        RootAccount::class.java
                    )
                ) {
                    // get is called with RootAccount as its type argument, so the stored value is
                    // used as a RootAccount directly.
                    __rootAccount = savedStateHandle.get<RootAccount>("root_account")
                        ?: throw IllegalArgumentException("Argument \"root_account\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(RootAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
            }
            val __rootAccounts: Array<RootAccount>
            if (savedStateHandle.contains("root_accounts")) {
                // Reads the array as Array<Parcelable>, the type a restored array comes back as,
                // then casts each element; an empty array gives an empty result.
                __rootAccounts = savedStateHandle.get<Array<Parcelable>>("root_accounts")?.map {
                    it as RootAccount
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"root_accounts\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
            }
            val __subAccounts: Array<SubAccount>
            if (savedStateHandle.contains("sub_accounts")) {
                __subAccounts = savedStateHandle.get<Array<Parcelable>>("sub_accounts")?.map {
                    it as SubAccount
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"sub_accounts\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"sub_accounts\" is missing and does not have an android:defaultValue")
            }
            // The constructor argument order must match the declared properties: the single
            // account first, then the root accounts, then the sub accounts.
            return FollowUpCorporateFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
        }
    }
}
