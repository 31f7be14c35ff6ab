/*
 * Carries the arguments for the invoice-selection screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle; each pair must use the same keys, so
 * renaming a key on one side breaks reading on the other. The readers require invoices and
 * payment_apis and throw IllegalArgumentException when either is absent or null, while the three
 * flags fall back to false and accountNumber falls back to null. PaymentAPIs is written as
 * Parcelable or Serializable depending on a runtime check of its class, and a type that is neither
 * leads to UnsupportedOperationException.
 */
package ac.jawwal.info.ui.bills.select_invoices.view

import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because invoices is an array, the data class equals and hashCode compare it by reference, so two
 * instances holding equal invoices in different arrays are not equal.
 */
data class SelectInvoicesFragmentArgs(
    val invoices: Array<Invoice>,
    val paymentApis: PaymentAPIs,
    val isSpoc: Boolean = false,
    val fromBill: Boolean = false,
    val fromPreviousDebt: Boolean = false,
    val accountNumber: String? = null,
) : NavArgs {
    /**
     * Builds a new Bundle on every call, writing all six values, including the defaulted ones, so
     * fromBundle never needs its fallbacks for a Bundle made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("invoices", this.invoices)
        // Parcelable is tested before Serializable, so a class implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.putParcelable("payment_apis", this.paymentApis as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.putSerializable("payment_apis", this.paymentApis as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isSpoc", this.isSpoc)
        result.putBoolean("fromBill", this.fromBill)
        result.putBoolean("fromPreviousDebt", this.fromPreviousDebt)
        // A null accountNumber still creates the key, and fromBundle reads it back as null through
        // getString.
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * Stores the same keys as toBundle, putting the values into the handle as objects rather than
     * through typed Bundle setters.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("invoices", this.invoices)
        if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.set("payment_apis", this.paymentApis as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.set("payment_apis", this.paymentApis as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isSpoc", this.isSpoc)
        result.set("fromBill", this.fromBill)
        result.set("fromPreviousDebt", this.fromPreviousDebt)
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectInvoicesFragmentArgs {
            // Sets the class loader before any read so that the Invoice and PaymentAPIs
            // Parcelables can be unmarshalled with this app's classes.
            bundle.classLoader = SelectInvoicesFragmentArgs::class.java.classLoader
            val __invoices : Array<Invoice>?
            if (bundle.containsKey("invoices")) {
                val invoices = bundle.getParcelableArray("invoices")
                // getParcelableArray returns an array of Parcelable, so each element is cast into
                // a new Invoice array; an element of another type throws ClassCastException
                // instead of IllegalArgumentException.
                __invoices = invoices?.map { it as Invoice }?.toTypedArray()
                if (__invoices == null) {
                    throw IllegalArgumentException("Argument \"invoices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoices\" is missing and does not have an android:defaultValue")
            }
            val __paymentApis : PaymentAPIs?
            if (bundle.containsKey("payment_apis")) {
                // The check runs only after the key is found, so a missing key gives
                // IllegalArgumentException even when the type is unsupported.
                if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
                    // bundle.get returns an untyped value; a stored value of another class fails
                    // this cast with ClassCastException.
                    __paymentApis = bundle.get("payment_apis") as PaymentAPIs?
                    if (__paymentApis == null) {
                        throw IllegalArgumentException("Argument \"payment_apis\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_apis\" is missing and does not have an android:defaultValue")
            }
            val __isSpoc : Boolean
            if (bundle.containsKey("isSpoc")) {
                // When the key is present, getBoolean returns false if the stored value is not a
                // Boolean, so a wrong type reads as false rather than failing.
                __isSpoc = bundle.getBoolean("isSpoc")
            } else {
                __isSpoc = false
            }
            val __fromBill : Boolean
            if (bundle.containsKey("fromBill")) {
                __fromBill = bundle.getBoolean("fromBill")
            } else {
                __fromBill = false
            }
            val __fromPreviousDebt : Boolean
            if (bundle.containsKey("fromPreviousDebt")) {
                __fromPreviousDebt = bundle.getBoolean("fromPreviousDebt")
            } else {
                __fromPreviousDebt = false
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return SelectInvoicesFragmentArgs(__invoices, __paymentApis, __isSpoc, __fromBill,
                __fromPreviousDebt, __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectInvoicesFragmentArgs {
            // Unlike fromBundle, this reads typed objects straight from the handle, so each
            // nullable result is checked explicitly.
            val __invoices : Array<Invoice>?
            if (savedStateHandle.contains("invoices")) {
                // toSavedStateHandle stores an Invoice array, which is also a Parcelable array on
                // the JVM, so this read succeeds and the map rebuilds the array as Array<Invoice>.
                val invoices = savedStateHandle.get<Array<Parcelable>>("invoices")
                __invoices = invoices?.map { it as Invoice }?.toTypedArray()
                if (__invoices == null) {
                    throw IllegalArgumentException("Argument \"invoices\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoices\" is missing and does not have an android:defaultValue")
            }
            val __paymentApis : PaymentAPIs?
            if (savedStateHandle.contains("payment_apis")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
                    __paymentApis = savedStateHandle.get<PaymentAPIs?>("payment_apis")
                    if (__paymentApis == null) {
                        throw IllegalArgumentException("Argument \"payment_apis\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_apis\" is missing and does not have an android:defaultValue")
            }
            // The flags are nullable here because the handle can hold an explicit null; a present
            // key holding null throws, whereas an absent key defaults to false.
            val __isSpoc : Boolean?
            if (savedStateHandle.contains("isSpoc")) {
                __isSpoc = savedStateHandle["isSpoc"]
                if (__isSpoc == null) {
                    throw IllegalArgumentException("Argument \"isSpoc\" of type boolean does not support null values")
                }
            } else {
                __isSpoc = false
            }
            val __fromBill : Boolean?
            if (savedStateHandle.contains("fromBill")) {
                __fromBill = savedStateHandle["fromBill"]
                if (__fromBill == null) {
                    throw IllegalArgumentException("Argument \"fromBill\" of type boolean does not support null values")
                }
            } else {
                __fromBill = false
            }
            val __fromPreviousDebt : Boolean?
            if (savedStateHandle.contains("fromPreviousDebt")) {
                __fromPreviousDebt = savedStateHandle["fromPreviousDebt"]
                if (__fromPreviousDebt == null) {
                    throw IllegalArgumentException("Argument \"fromPreviousDebt\" of type boolean does not support null values")
                }
            } else {
                __fromPreviousDebt = false
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                __accountNumber = null
            }
            // These !! assertions cannot fail, because each null was already rejected with an
            // IllegalArgumentException above.
            return SelectInvoicesFragmentArgs(__invoices, __paymentApis, __isSpoc!!, __fromBill!!,
                    __fromPreviousDebt!!, __accountNumber)
        }
    }
}
