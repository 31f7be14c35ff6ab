/*
 * Holds the two required arguments of the bills-type screen, a type string and an array of
 * invoices, and moves them between this object and a Bundle or SavedStateHandle. Neither argument
 * has a default, unlike in BillFragmentArgs. Both readers throw IllegalArgumentException when a
 * key is missing or maps to null. The keys match the ones BillFragmentDirections.billsType writes.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.ui.bills.index.model.Invoice
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillsTypeFragmentArgs(
    val type: String,
    val list: Array<Invoice>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        // The array is stored as a Parcelable array, so readers cannot rely on getting back an
        // Array<Invoice>. That is why they cast element by element.
        result.putParcelableArray("list", this.list)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        // The array goes into the handle as-is, and fromSavedStateHandle reads it back as
        // Array<Parcelable>.
        result.set("list", this.list)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillsTypeFragmentArgs {
            // The class loader is set first so that the Invoice parcelables under "list" are
            // unparcelled with this class's loader.
            bundle.classLoader = BillsTypeFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // An absent key and a key present with null fail with different messages. Neither
                // case falls back to a value.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __list : Array<Invoice>?
            if (bundle.containsKey("list")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast to Invoice
                // and copied into a new typed array. For example, a stored list of two invoices
                // yields a fresh Array<Invoice> of size 2. An element of another type throws
                // ClassCastException, while a null array reaches the null check below.
                __list = bundle.getParcelableArray("list")?.map { it as Invoice }?.toTypedArray()
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            return BillsTypeFragmentArgs(__type, __list)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillsTypeFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __list : Array<Invoice>?
            if (savedStateHandle.contains("list")) {
                // A stored Array<Invoice> reads back as Array<Parcelable> because Invoice is
                // Parcelable. Each element is still cast to Invoice, exactly as in fromBundle.
                __list = savedStateHandle.get<Array<Parcelable>>("list")?.map { it as Invoice }?.toTypedArray()
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            // This return is reached only after both values have passed their checks, so the
            // non-null fields always hold real values.
            return BillsTypeFragmentArgs(__type, __list)
        }
    }
}
