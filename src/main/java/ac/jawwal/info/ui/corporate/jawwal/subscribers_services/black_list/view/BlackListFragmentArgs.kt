/*
 * Packs and unpacks the black-list screen's two required string navigation arguments, an account
 * number and an MSISDN. They are stored in a Bundle or a SavedStateHandle under the keys
 * "account_number" and "msisdn". The to-methods write both values. The from-methods read them back
 * and throw IllegalArgumentException instead of building a partial object, so both keys must hold
 * non-null values before the screen reads its arguments.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BlackListFragmentArgs(
    val accountNumber: String,
    val msisdn: String
) : NavArgs {
    /**
     * The keys written here are the exact keys fromBundle requires, so renaming a key on one side
     * alone makes every read fail.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("account_number", this.accountNumber)
        result.putString("msisdn", this.msisdn)
        return result
    }

    /**
     * Uses the same key names as toBundle, so fromSavedStateHandle can read back a handle built
     * here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["account_number"] = this.accountNumber
        result["msisdn"] = this.msisdn
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlackListFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = BlackListFragmentArgs::class.java.classLoader
            // account_number is checked before msisdn, so a bundle missing both keys reports only
            // the missing account number.
            val accountNumber: String?
            if (bundle.containsKey("account_number")) {
                accountNumber = bundle.getString("account_number")
                // A key that is present but holds null fails separately from an absent key, and
                // each case gives its own message.
                if (accountNumber == null) {
                    throw IllegalArgumentException("Argument \"account_number\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("msisdn")) {
                    val msisdn = bundle.getString("msisdn")

                    if (msisdn != null) {
                        return BlackListFragmentArgs(accountNumber, msisdn)
                    }
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account_number\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlackListFragmentArgs {
            // Runs the same checks in the same order as fromBundle; contains tells an absent key
            // apart from a key stored as null.
            val accountNumber: String?
            if (savedStateHandle.contains("account_number")) {
                accountNumber = savedStateHandle.get<String>("account_number") as String?
                if (accountNumber == null) {
                    throw IllegalArgumentException("Argument \"account_number\" is marked as non-null but was passed a null value")
                }
                if (savedStateHandle.contains("msisdn")) {
                    val msisdn = savedStateHandle.get<String>("msisdn") as String?

                    if (msisdn != null) {
                        return BlackListFragmentArgs(accountNumber, msisdn)
                    }
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account_number\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
