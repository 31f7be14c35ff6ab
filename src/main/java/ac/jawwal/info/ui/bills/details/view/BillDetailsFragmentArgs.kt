/*
 * Holds the bill details screen's two navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "id" and "cycle_date". The to-methods write both fields as
 * they are. The from-methods read the fields back and fall back to the constructor default "" when
 * a key is absent. An id that is present but null is rejected.
 */
package ac.jawwal.info.ui.bills.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BillDetailsFragmentArgs(
    val id: String = "",
    val cycleDate: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("cycle_date", this.cycleDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["cycle_date"] = this.cycleDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillDetailsFragmentArgs {
            bundle.setClassLoader(BillDetailsFragmentArgs::class.java.classLoader)
            return BillDetailsFragmentArgs(
                if (bundle.containsKey("id")) {
                    // A missing "id" key yields "", but a key stored with a null value throws, so
                    // absence and explicit null are treated differently.
                    bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("cycle_date")) {
                    // cycleDate is nullable, so a stored null passes through as null, while a
                    // missing key still gives "".
                    bundle.getString("cycle_date")
                } else {
                    ""
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillDetailsFragmentArgs {
            val id: String = if (savedStateHandle.contains("id")) {
                // This mirrors the Bundle path: a null id throws here too.
                savedStateHandle["id"] ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return BillDetailsFragmentArgs(
                id,
                if (savedStateHandle.contains("cycle_date")) {
                    savedStateHandle["cycle_date"]
                } else {
                    ""
                }
            )
        }
    }
}
