/*
 * Carries one optional float, the total of due bills, into the bill screen, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "total_due_bills". Both readers fall back to
 * 0F when that key is absent, so callers may navigate without supplying it.
 */
package ac.jawwal.info.ui.bills.index.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillFragmentArgs(
    val totalDueBills: Float = 0F
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("total_due_bills", this.totalDueBills)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("total_due_bills", this.totalDueBills)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillFragmentArgs {
            // The bundle's class loader is set before any value is read so that unparcelling uses
            // this class's loader.
            bundle.classLoader = BillFragmentArgs::class.java.classLoader
            val __totalDueBills : Float
            // A missing key gives the default, so an empty Bundle yields BillFragmentArgs(0.0F).
            if (bundle.containsKey("total_due_bills")) {
                __totalDueBills = bundle.getFloat("total_due_bills")
            } else {
                __totalDueBills = 0F
            }
            return BillFragmentArgs(__totalDueBills)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillFragmentArgs {
            val __totalDueBills : Float?
            if (savedStateHandle.contains("total_due_bills")) {
                __totalDueBills = savedStateHandle["total_due_bills"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // the Float field cannot hold null. Only an absent key falls back to 0F.
                if (__totalDueBills == null) {
                    throw IllegalArgumentException("Argument \"total_due_bills\" of type float does not support null values")
                }
            } else {
                __totalDueBills = 0F
            }
            return BillFragmentArgs(__totalDueBills)
        }
    }
}
