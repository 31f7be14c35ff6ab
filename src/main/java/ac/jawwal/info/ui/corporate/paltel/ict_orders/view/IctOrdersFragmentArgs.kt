/*
 * Holds two required string arguments for a fragment and moves them in and out of a Bundle or a
 * SavedStateHandle. Writing and reading use the same key strings, so writing an instance and
 * reading it back gives an equal data class. Both readers check each key in turn: a missing key or
 * a null value throws IllegalArgumentException. Neither reader has a default value.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IctOrdersFragmentArgs(
    val selectedAccountNo: String,
    val selectedAccountName: String,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle checks, or reading the Bundle back
     * fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAccountNo", this.selectedAccountNo)
        result.putString("selectedAccountName", this.selectedAccountName)
        return result
    }

    /**
     * This is the SavedStateHandle counterpart of toBundle, with the same two keys, so
     * fromSavedStateHandle can read the handle back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedAccountNo"] = this.selectedAccountNo
        result["selectedAccountName"] = this.selectedAccountName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IctOrdersFragmentArgs {
            bundle.classLoader = IctOrdersFragmentArgs::class.java.classLoader
            // Whether the key is present is checked apart from its value, so an absent key and a
            // key that holds null fail with different messages.
            val __selectedAccountNo : String?
            if (bundle.containsKey("selectedAccountNo")) {
                __selectedAccountNo = bundle.getString("selectedAccountNo")
                // Bundle.getString also returns null when the stored value is not a String, so a
                // value of the wrong type is rejected here as null.
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccountName : String?
            if (bundle.containsKey("selectedAccountName")) {
                __selectedAccountName = bundle.getString("selectedAccountName")
                if (__selectedAccountName == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
            }
            // Each null case has already thrown by this point, so both locals are smart-cast to
            // non-null String.
            return IctOrdersFragmentArgs(__selectedAccountNo, __selectedAccountName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IctOrdersFragmentArgs {
            val __selectedAccountNo : String?
            if (savedStateHandle.contains("selectedAccountNo")) {
                __selectedAccountNo = savedStateHandle["selectedAccountNo"]
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccountName : String?
            if (savedStateHandle.contains("selectedAccountName")) {
                __selectedAccountName = savedStateHandle["selectedAccountName"]
                if (__selectedAccountName == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
            }
            return IctOrdersFragmentArgs(__selectedAccountNo, __selectedAccountName)
        }
    }
}
