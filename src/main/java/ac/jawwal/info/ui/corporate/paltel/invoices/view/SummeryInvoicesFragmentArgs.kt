/*
 * Carries the two navigation arguments of the summary-invoices screen, an Invoice and an account
 * number, and converts them to and from a Bundle or a SavedStateHandle under the keys "invoices"
 * and "accountNumber". The writers choose Parcelable or Serializable storage from a runtime check
 * on Invoice's class, and throw if it implements neither. The readers require both keys to be
 * present and non-null, and throw IllegalArgumentException otherwise. Both directions use the same
 * keys, so toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.ui.bills.index.model.Invoice

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class SummeryInvoicesFragmentArgs(
    val invoices: Invoice,
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
            result.putParcelable("invoices", this.invoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
            result.putSerializable("invoices", this.invoices as Serializable)
        } else {
            // This is reached only when Invoice implements neither interface. The check looks at
            // the class, not the instance, so every call gets the same outcome.
            throw UnsupportedOperationException(Invoice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
            // This uses the same Parcelable-first order as toBundle, so both targets store the
            // invoice the same way.
            result.set("invoices", this.invoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
            result.set("invoices", this.invoices as Serializable)
        } else {
            throw UnsupportedOperationException(Invoice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummeryInvoicesFragmentArgs {
            // The bundle needs this class's loader to rebuild Invoice objects when unparcelling.
            bundle.setClassLoader(SummeryInvoicesFragmentArgs::class.java.classLoader)
            val __invoices : Invoice?
            if (bundle.containsKey("invoices")) {
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java) ||
                        Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                    // A plain get returns the value whether it was stored as Parcelable or as
                    // Serializable, so one cast covers both forms that toBundle writes.
                    __invoices = bundle.get("invoices") as Invoice?
                } else {
                    throw UnsupportedOperationException(Invoice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the invoices property non-null.
                if (__invoices == null) {
                    throw IllegalArgumentException("Argument \"invoices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoices\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                // getString returns null for a stored null and also for a non-String value under
                // this key, and both cases throw below.
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return SummeryInvoicesFragmentArgs(__invoices, __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SummeryInvoicesFragmentArgs {
            // This makes the same checks with the same messages as fromBundle, but reads from a
            // SavedStateHandle and sets no class loader.
            val __invoices : Invoice?
            if (savedStateHandle.contains("invoices")) {
                if (Parcelable::class.java.isAssignableFrom(Invoice::class.java) ||
                        Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
                    __invoices = savedStateHandle.get<Invoice?>("invoices")
                } else {
                    throw UnsupportedOperationException(Invoice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__invoices == null) {
                    throw IllegalArgumentException("Argument \"invoices\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoices\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle.get<String?>("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return SummeryInvoicesFragmentArgs(__invoices, __accountNumber)
        }
    }
}
