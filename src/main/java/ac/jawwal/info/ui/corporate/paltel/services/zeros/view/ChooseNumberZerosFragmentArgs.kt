/*
 * Carries three required navigation arguments (an account number string, a service id string and
 * an array of LinesNumber) in and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under a fixed key. fromBundle and fromSavedStateHandle read
 * those same keys back and rebuild the object. Both readers throw IllegalArgumentException when a
 * key is absent or holds null, so all three values are mandatory and non-null. Writers and readers
 * depend on the key strings matching exactly, so renaming a key on only one side makes restoring
 * fail.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.view

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because list is an Array, the data-class equals and hashCode compare it by reference, so two
 * instances whose arrays hold equal contents are still unequal unless they share the same array
 * object.
 */
data class ChooseNumberZerosFragmentArgs(
    val selectedAccountNo: String,
    val serviceId: String,
    val list: Array<LinesNumber>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAccountNo", this.selectedAccountNo)
        result.putString("serviceId", this.serviceId)
        // The array is stored as a Parcelable array because that is the form fromBundle reads back
        // with getParcelableArray.
        result.putParcelableArray("list", this.list as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAccountNo", this.selectedAccountNo)
        result.set("serviceId", this.serviceId)
        // The array goes into the handle with the same key as in toBundle, so fromSavedStateHandle
        // can read either source's layout.
        result.set("list", this.list as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseNumberZerosFragmentArgs {
            // The Bundle gets the class loader of this class before any read, so that unparcelling
            // the LinesNumber elements can find the app's classes.
            bundle.classLoader = ChooseNumberZerosFragmentArgs::class.java.classLoader
            val __selectedAccountNo : String?
            if (bundle.containsKey("selectedAccountNo")) {
                __selectedAccountNo = bundle.getString("selectedAccountNo")
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __serviceId : String?
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getString("serviceId")
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val __list : Array<LinesNumber>?
            if (bundle.containsKey("list")) {
                // getParcelableArray yields Array<Parcelable>, so each element is cast to
                // LinesNumber and copied into a new typed array; an element of any other type
                // throws ClassCastException. A stored null passes through the safe calls as null
                // and is rejected by the check below.
                __list = bundle.getParcelableArray("list")?.map { it as LinesNumber }?.toTypedArray()
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order: account number, service id, then the line
            // array.
            return ChooseNumberZerosFragmentArgs(__selectedAccountNo, __serviceId, __list)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseNumberZerosFragmentArgs {
            val __selectedAccountNo : String?
            if (savedStateHandle.contains("selectedAccountNo")) {
                __selectedAccountNo = savedStateHandle["selectedAccountNo"]
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __serviceId : String?
            if (savedStateHandle.contains("serviceId")) {
                __serviceId = savedStateHandle["serviceId"]
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val __list : Array<LinesNumber>?
            if (savedStateHandle.contains("list")) {
                // Reading mirrors fromBundle: the stored array is fetched as Array<Parcelable> and
                // each element is cast to LinesNumber into a fresh array.
                __list = savedStateHandle.get<Array<Parcelable>>("list")?.map { it as LinesNumber }?.toTypedArray()
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            return ChooseNumberZerosFragmentArgs(__selectedAccountNo, __serviceId, __list)
        }
    }
}
