/*
 * Holds the navigation arguments of a balance-transfer screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "balance" and "customer_type". Both read paths
 * follow the same rules: a missing balance becomes "0", a balance present but null is rejected,
 * and a missing customer type is rejected. Only the SavedStateHandle path can also reject a null
 * customer type.
 */
package ac.jawwal.info.ui.services.transfer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TransferBalanceFragmentArgs(
    val customerType: Int,
    val balance: String = "0"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("balance", this.balance)
        result.putInt("customer_type", this.customerType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("balance", this.balance)
        result.set("customer_type", this.customerType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferBalanceFragmentArgs {
            // Sets the class loader before any read, so the Bundle's values are unpacked with this
            // class's loader.
            bundle.classLoader = TransferBalanceFragmentArgs::class.java.classLoader
            val __balance : String?
            if (bundle.containsKey("balance")) {
                __balance = bundle.getString("balance")
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
                }
            } else {
                __balance = "0"
            }
            if (!bundle.containsKey("customer_type")) {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            val __customer_type : Int
            // getInt returns a primitive Int, so there is no null value to check on this path.
            __customer_type = bundle.getInt("customer_type")
            return TransferBalanceFragmentArgs(__customer_type, __balance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferBalanceFragmentArgs {
            val __balance : String?
            if (savedStateHandle.contains("balance")) {
                __balance = savedStateHandle["balance"]
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
                }
            } else {
                __balance = "0"
            }
            if (!savedStateHandle.contains("customer_type")) {
                throw IllegalArgumentException("Required argument \"customer_type\" is missing and does not have an android:defaultValue")
            }
            // The value is read as a nullable Int because the handle can hold an explicit null
            // under a key that is present.
            val __customer_type : Int?
            __customer_type = savedStateHandle["customer_type"]
            if (__customer_type == null) {
                throw IllegalArgumentException("Argument \"customer_type\" of type integer does not support null values")
            }
            return TransferBalanceFragmentArgs(__customer_type, __balance)
        }
    }
}
