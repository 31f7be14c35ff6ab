/*
 * Holds this screen's single required navigation argument, navigate_to_numbers, and converts it to
 * and from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default value.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TreatmentAccountsFragmentArgs(
    val navigateToNumbers: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("navigate_to_numbers", this.navigateToNumbers)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("navigate_to_numbers", this.navigateToNumbers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreatmentAccountsFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(TreatmentAccountsFragmentArgs::class.java.classLoader)
            val __navigateToNumbers : Boolean
            if (bundle.containsKey("navigate_to_numbers")) {
                // getBoolean returns false for a missing key, so the containsKey check is what
                // turns absence into an error instead of a silent false.
                __navigateToNumbers = bundle.getBoolean("navigate_to_numbers")
            } else {
              throw IllegalArgumentException("Required argument \"navigate_to_numbers\" is missing and does not have an android:defaultValue")
            }
            return TreatmentAccountsFragmentArgs(__navigateToNumbers)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TreatmentAccountsFragmentArgs {
            val __navigateToNumbers : Boolean?
            if (savedStateHandle.contains("navigate_to_numbers")) {
                // The handle stores values untyped, so a present key can still hold null, which a
                // boolean argument rejects.
                __navigateToNumbers = savedStateHandle["navigate_to_numbers"]
                if (__navigateToNumbers == null) {
                    throw IllegalArgumentException("Argument \"navigate_to_numbers\" of type boolean does not support null values")
                }
            } else {
              throw IllegalArgumentException("Required argument \"navigate_to_numbers\" is missing and does not have an android:defaultValue")
            }
            // After the null check the value is smart-cast to a non-null Boolean.
            return TreatmentAccountsFragmentArgs(__navigateToNumbers)
        }
    }
}
