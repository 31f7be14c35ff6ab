/*
 * Holds the two required string arguments of the bill call details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "infoId" and "billNo". Each reader checks
 * both keys in order and throws IllegalArgumentException when one is absent or holds null, so
 * every instance it returns has both strings set. toBundle and fromBundle round-trip, as do
 * toSavedStateHandle and fromSavedStateHandle.
 */
package ac.jawwal.info.ui.bills.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillCallsDetailsFragmentArgs(
        val infoId: String,
        val billNo: String
) : NavArgs {
    /**
     * Uses the same keys as navigateArgs, so either can build arguments for fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("infoId", this.infoId)
        result.putString("billNo", this.billNo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("infoId", this.infoId)
        result.set("billNo", this.billNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillCallsDetailsFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = BillCallsDetailsFragmentArgs::class.java.classLoader
            val __infoId : String?
            if (bundle.containsKey("infoId")) {
                __infoId = bundle.getString("infoId")
                if (__infoId == null) {
                    throw IllegalArgumentException("Argument \"infoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoId\" is missing and does not have an android:defaultValue")
            }
            val __billNo : String?
            if (bundle.containsKey("billNo")) {
                __billNo = bundle.getString("billNo")
                if (__billNo == null) {
                    throw IllegalArgumentException("Argument \"billNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billNo\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are non-null.
            return BillCallsDetailsFragmentArgs(__infoId, __billNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillCallsDetailsFragmentArgs {
            // Same checks and order as fromBundle, but reads the handle, which needs no class
            // loader.
            val __infoId : String?
            if (savedStateHandle.contains("infoId")) {
                __infoId = savedStateHandle["infoId"]
                if (__infoId == null) {
                    throw IllegalArgumentException("Argument \"infoId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoId\" is missing and does not have an android:defaultValue")
            }
            val __billNo : String?
            if (savedStateHandle.contains("billNo")) {
                __billNo = savedStateHandle["billNo"]
                if (__billNo == null) {
                    throw IllegalArgumentException("Argument \"billNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billNo\" is missing and does not have an android:defaultValue")
            }
            return BillCallsDetailsFragmentArgs(__infoId, __billNo)
        }
    }
}
