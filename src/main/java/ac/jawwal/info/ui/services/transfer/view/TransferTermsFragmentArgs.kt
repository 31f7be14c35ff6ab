/*
 * Carries the terms screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "balance" and "customer_type". Balance is optional and falls
 * back to "0" when its key is absent. Customer type is required, so both readers throw
 * IllegalArgumentException when it is missing.
 */
package ac.jawwal.info.ui.services.transfer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferTermsFragmentArgs(
    val customerType: Int,
    val balance: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("balance", this.balance)
        result.putInt("customer_type", this.customerType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("balance", this.balance)
        result.set("customer_type", this.customerType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferTermsFragmentArgs {
            // Gives the bundle this class's loader before any key is read, so stored values can be
            // unmarshalled.
            bundle.setClassLoader(TransferTermsFragmentArgs::class.java.classLoader)
            val __balance : String?
            if (bundle.containsKey("balance")) {
                __balance = bundle.getString("balance")
                // A key that is present but holds null is rejected rather than replaced by the
                // default, which applies only when the key is absent.
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
                }
            } else {
                __balance = "0"
            }
            // Checked explicitly because getInt would return 0 for a missing key instead of
            // failing.
            if (!bundle.containsKey("customer_type")) {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            return TransferTermsFragmentArgs(bundle.getInt("customer_type"), __balance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferTermsFragmentArgs {
            val __balance : String?
            if (savedStateHandle.contains("balance")) {
                __balance = savedStateHandle["balance"]
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
                }
            } else {
                __balance = "0"
            }
            val __customerType : Int?
            if (savedStateHandle.contains("customer_type")) {
                // Unlike a Bundle's getInt, the handle can return null for this key, so a null is
                // rejected here.
                __customerType = savedStateHandle["customer_type"]
                if (__customerType == null) {
                    throw IllegalArgumentException("Argument \"customer_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            return TransferTermsFragmentArgs(__customerType, __balance)
        }
    }
}
