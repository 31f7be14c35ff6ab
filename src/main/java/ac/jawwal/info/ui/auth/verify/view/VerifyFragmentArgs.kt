/*
 * Moves the three arguments of the verify screen into and out of a Bundle or a SavedStateHandle,
 * always under the keys "msisdn", "customerCode" and "mobileNo". Only msisdn is required;
 * customerCode falls back to false and mobileNo to an empty string when their key is absent. Both
 * readers first check that a key is present, so a missing optional key gets its default, while a
 * key that is present but holds null throws IllegalArgumentException.
 */
package ac.jawwal.info.ui.auth.verify.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyFragmentArgs(
    val msisdn: String,
    val customerCode: Boolean = false,
    val mobileNo: String = ""
) : NavArgs {
    /**
     * All three values are always written, so passing the result to fromBundle gives back an equal
     * object; the keys here must stay identical to those read below.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("msisdn", this@VerifyFragmentArgs.msisdn)
        putBoolean("customerCode", this@VerifyFragmentArgs.customerCode)
        putString("mobileNo", this@VerifyFragmentArgs.mobileNo)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("msisdn", this@VerifyFragmentArgs.msisdn)
        set("customerCode", this@VerifyFragmentArgs.customerCode)
        set("mobileNo", this@VerifyFragmentArgs.mobileNo)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = VerifyFragmentArgs::class.java.classLoader
            val __msisdn : String
            // A missing key and a key stored as null both throw, with different messages, because
            // msisdn has no default.
            if (bundle.containsKey("msisdn")) {
                __msisdn = bundle.getString("msisdn") ?:
                        throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
            }
            val __customerCode : Boolean
            if (bundle.containsKey("customerCode")) {
                // getBoolean is reached only when the key exists; an absent key gives false, the
                // same as the constructor default.
                __customerCode = bundle.getBoolean("customerCode")
            } else {
                __customerCode = false
            }
            val __mobileNo : String
            if (bundle.containsKey("mobileNo")) {
                // A bundle that maps mobileNo to null throws here instead of falling back to "".
                __mobileNo = bundle.getString("mobileNo") ?:
                        throw IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.")
            } else {
                __mobileNo = ""
            }
            return VerifyFragmentArgs(__msisdn, __customerCode, __mobileNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyFragmentArgs {
            // The values are typed as nullable so each null check can reject a stored null before
            // the constructor needs non-null values.
            val __msisdn : String?
            if (savedStateHandle.contains("msisdn")) {
                __msisdn = savedStateHandle["msisdn"]
                if (__msisdn == null) {
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
            }
            val __customerCode : Boolean?
            if (savedStateHandle.contains("customerCode")) {
                // Unlike fromBundle, a null stored under customerCode throws here rather than
                // reading as false.
                __customerCode = savedStateHandle["customerCode"]
                if (__customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type boolean does not support null values")
                }
            } else {
                __customerCode = false
            }
            val __mobileNo : String?
            if (savedStateHandle.contains("mobileNo")) {
                __mobileNo = savedStateHandle["mobileNo"]
                if (__mobileNo == null) {
                    throw IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value")
                }
            } else {
                __mobileNo = ""
            }
            return VerifyFragmentArgs(__msisdn, __customerCode, __mobileNo)
        }
    }
}
