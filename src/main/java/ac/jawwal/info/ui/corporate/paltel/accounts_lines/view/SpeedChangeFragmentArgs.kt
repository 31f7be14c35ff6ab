/*
 * Carries the four arguments for the speed change screen (an array of EligibleResponse items, a
 * number string, an integer isData and a transactiontype string) and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods write each field under a key equal to its property
 * name, and the companion from-methods read back those same keys, so the key strings must match on
 * both sides. Every argument is required. Reading throws IllegalArgumentException when a key is
 * absent, or when a non-null argument comes back null.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.view

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpeedChangeFragmentArgs(
    val list: Array<EligibleResponse>,
    val number: String,
    val isData: Int,
    val transactiontype: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as a Parcelable array, so each EligibleResponse must be Parcelable.
        // The cast only widens the declared type to suit putParcelableArray.
        result.putParcelableArray("list", list as Array<out EligibleResponse>)
        result.putString("number", this.number)
        result.putInt("isData", this.isData)
        result.putString("transactiontype", this.transactiontype)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, the array is stored as it is. fromSavedStateHandle reads it back as
        // Array<Parcelable> and casts each element.
        result.set("list", this.list)
        result.set("number", this.number)
        result.set("isData", this.isData)
        result.set("transactiontype", this.transactiontype)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeedChangeFragmentArgs {
            // Setting the class loader lets the Bundle resolve the EligibleResponse class when it
            // unparcels the stored array.
            bundle.classLoader = SpeedChangeFragmentArgs::class.java.classLoader
            val list: Array<EligibleResponse>
            if (bundle.containsKey("list")) {
                val parcelables = bundle.getParcelableArray("list")
                if (parcelables == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }

                // getParcelableArray returns Array<Parcelable>, which cannot be cast to
                // Array<EligibleResponse> as a whole. Each element is cast instead, and a new
                // typed array is built. An element of another type throws ClassCastException, and
                // an empty array is accepted as empty.
                list = parcelables.map { it as EligibleResponse }.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }

            val number: String
            if (bundle.containsKey("number")) {
                number = bundle.getString("number")
                    ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }

            val isData: Int
            if (bundle.containsKey("isData")) {
                // getInt returns 0 when the key is missing, so only the containsKey check makes
                // isData required. A stored 0 passes as a real value.
                isData = bundle.getInt("isData")
            } else {
                throw IllegalArgumentException("Required argument \"isData\" is missing and does not have an android:defaultValue")
            }

            val transactiontype: String
            if (bundle.containsKey("transactiontype")) {
                transactiontype = bundle.getString("transactiontype")
                    ?: throw IllegalArgumentException("Argument \"transactiontype\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"transactiontype\" is missing and does not have an android:defaultValue")
            }

            // Arguments are read in declaration order, so the first missing or null one decides
            // which exception is thrown.
            return SpeedChangeFragmentArgs(list, number, isData, transactiontype)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedChangeFragmentArgs {
            val list: Array<EligibleResponse>
            if (savedStateHandle.contains("list")) {
                // The stored array may come back as a plain Parcelable array after restoration
                val parcelables = savedStateHandle.get<Array<Parcelable>>("list")
                if (parcelables == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
                }

                // This uses the same per-element cast as fromBundle. An element that is not an
                // EligibleResponse throws ClassCastException rather than IllegalArgumentException.
                list = parcelables.map { it as EligibleResponse }.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }

            val number: String
            if (savedStateHandle.contains("number")) {
                number = savedStateHandle.get<String>("number")
                    ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }

            val isData: Int
            if (savedStateHandle.contains("isData")) {
                // The value is read boxed here, so a key that is present but holds null is
                // rejected explicitly. The Bundle path reads a primitive and cannot report such a
                // null.
                isData = savedStateHandle.get<Int>("isData")
                    ?: throw IllegalArgumentException("Argument \"isData\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isData\" is missing and does not have an android:defaultValue")
            }

            val transactiontype: String
            if (savedStateHandle.contains("transactiontype")) {
                transactiontype = savedStateHandle.get<String>("transactiontype")
                    ?: throw IllegalArgumentException("Argument \"transactiontype\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"transactiontype\" is missing and does not have an android:defaultValue")
            }

            // Both from-methods build the instance through the same constructor, so a round trip
            // through either container yields equal number, isData and transactiontype values.
            return SpeedChangeFragmentArgs(list, number, isData, transactiontype)
        }
    }
}
