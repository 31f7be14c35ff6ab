/*
 * Carries three required navigation arguments (an account number, an integer linesTabs and an
 * account name) in and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write each value under a fixed key. fromBundle and fromSavedStateHandle read the same keys back
 * and throw IllegalArgumentException when a key is missing or a value is null. The key strings
 * must stay identical between writers and readers for restoring to work.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor order (account number, linesTabs, account name) is the order both readers use
 * when building the result.
 */
data class ZerosPaltelFragmentArgs(
    val selectedAccountNo: String,
    val linesTabs: Int,
    val selectedAccountName : String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAccountNo", this.selectedAccountNo)
        // linesTabs is written as a primitive int, the form getInt reads back in fromBundle.
        result.putInt("linesTabs", this.linesTabs)
        result.putString("selectedAccountName", this.selectedAccountName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAccountNo", this.selectedAccountNo)
        result.set("linesTabs", this.linesTabs)
        result.set("selectedAccountName", this.selectedAccountName)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZerosPaltelFragmentArgs {
            // The Bundle gets this class's class loader before reading, which matches how the
            // other argument holders in this package read their values.
            bundle.classLoader = ZerosPaltelFragmentArgs::class.java.classLoader
            val __selectedAccountNo : String?
            if (bundle.containsKey("selectedAccountNo")) {
                __selectedAccountNo = bundle.getString("selectedAccountNo")
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __linesTabs : Int
            // The containsKey test is what makes linesTabs required: getInt alone returns 0 for an
            // absent key, so without this check a missing value would silently become tab 0.
            if (bundle.containsKey("linesTabs")) {
                __linesTabs = bundle.getInt("linesTabs")
            } else {
                throw IllegalArgumentException("Required argument \"linesTabs\" is missing and does not have an android:defaultValue")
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
            return ZerosPaltelFragmentArgs(__selectedAccountNo, __linesTabs, __selectedAccountName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZerosPaltelFragmentArgs {
            val __selectedAccountNo : String?
            if (savedStateHandle.contains("selectedAccountNo")) {
                __selectedAccountNo = savedStateHandle["selectedAccountNo"]
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            // Here the value is declared as Int? because a SavedStateHandle lookup can return
            // null. fromBundle needs no null check, since getInt always returns an int.
            val __linesTabs : Int?
            if (savedStateHandle.contains("linesTabs")) {
                __linesTabs = savedStateHandle["linesTabs"]
                if (__linesTabs == null) {
                    // A key that is present but holds null is rejected, because linesTabs cannot
                    // be stored as null in the data class.
                    throw IllegalArgumentException("Argument \"linesTabs\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linesTabs\" is missing and does not have an android:defaultValue")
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

            // Reaching this point means all three keys were present with non-null values, so the
            // null-checked locals can be passed as non-null arguments.
            return ZerosPaltelFragmentArgs(__selectedAccountNo, __linesTabs,__selectedAccountName)
        }
    }
}
