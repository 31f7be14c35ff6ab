/*
 * Holds the arguments for a payment-types screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The writers (toBundle, toSavedStateHandle) and readers
 * (fromBundle, fromSavedStateHandle) must use the same keys, "selectedInvoices", "invoices",
 * "payment_apis", "fromBill" and "accountNumber", or a round trip loses the value. The readers
 * throw IllegalArgumentException when selected invoices, invoices or payment APIs are absent or
 * null, while fromBill and accountNumber fall back to false and an empty string. SelectedInvoices
 * and PaymentAPIs are stored as Parcelable when their class implements it, else as Serializable,
 * and any other type raises UnsupportedOperationException.
 */
package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because invoices is an array, the data-class equals and hashCode compare it by reference, so two
 * instances holding equal invoices in different arrays are not equal.
 */
data class PaymentTypesFragmentArgs(
    val selectedInvoices: SelectedInvoices,
    val invoices: Array<Invoice>,
    val paymentApis: PaymentAPIs,
    val fromBill: Boolean = false,
    val accountNumber: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so the branch is fixed for the
        // type; Parcelable is checked first, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.putParcelable("selectedInvoices", this.selectedInvoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.putSerializable("selectedInvoices", this.selectedInvoices as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedInvoices::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This call only compiles because Invoice is Parcelable; fromBundle reads the array back
        // under the same key and casts each element.
        result.putParcelableArray("invoices", this.invoices)
        if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.putParcelable("payment_apis", this.paymentApis as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.putSerializable("payment_apis", this.paymentApis as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromBill", this.fromBill)
        // A null accountNumber is stored under the key, so fromBundle finds the key and returns
        // null rather than the empty-string default.
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * Mirrors toBundle key for key, so the result can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.set("selectedInvoices", this.selectedInvoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.set("selectedInvoices", this.selectedInvoices as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedInvoices::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array is stored as is; fromSavedStateHandle reads it as Array<Parcelable> and casts
        // each element to Invoice.
        result.set("invoices", this.invoices)
        if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.set("payment_apis", this.paymentApis as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
            result.set("payment_apis", this.paymentApis as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("fromBill", this.fromBill)
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentTypesFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the app's
            // Parcelable classes when it unparcels.
            bundle.classLoader = PaymentTypesFragmentArgs::class.java.classLoader
            val __selectedInvoices : SelectedInvoices?
            if (bundle.containsKey("selectedInvoices")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
                    // get returns the stored object untyped; if the key holds another type, this
                    // cast throws ClassCastException rather than IllegalArgumentException.
                    __selectedInvoices =
                            bundle.get("selectedInvoices") as SelectedInvoices?
                } else {
                    throw UnsupportedOperationException(SelectedInvoices::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedInvoices == null) {
                    throw IllegalArgumentException("Argument \"selectedInvoices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedInvoices\" is missing and does not have an android:defaultValue")
            }
            val __invoices : Array<Invoice>?
            if (bundle.containsKey("invoices")) {
                // After unparcelling, getParcelableArray yields a Parcelable array rather than an
                // Invoice array, so each element is cast and copied into a new typed array; a
                // non-Invoice element throws ClassCastException.
                __invoices = bundle.getParcelableArray("invoices")?.map {it as Invoice}?.toTypedArray()
                if (__invoices == null) {
                    throw IllegalArgumentException("Argument \"invoices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoices\" is missing and does not have an android:defaultValue")
            }
            val __paymentApis : PaymentAPIs?
            if (bundle.containsKey("payment_apis")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentAPIs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentAPIs::class.java)) {
                    __paymentApis =
                            bundle.get("payment_apis") as PaymentAPIs?
                } else {
                    throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentApis == null) {
                    throw IllegalArgumentException("Argument \"payment_apis\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_apis\" is missing and does not have an android:defaultValue")
            }
            val __fromBill : Boolean
            if (bundle.containsKey("fromBill")) {
                // getBoolean returns false if the stored value is null or not a boolean, so this
                // path never throws for fromBill.
                __fromBill = bundle.getBoolean("fromBill")
            } else {
                __fromBill = false
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                // A key present with a null value yields null; only a missing key gives the
                // empty-string default.
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = ""
            }
            return PaymentTypesFragmentArgs(__selectedInvoices, __invoices, __paymentApis,
                    __fromBill, __accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentTypesFragmentArgs {
            val __selectedInvoices : SelectedInvoices?
            if (savedStateHandle.contains("selectedInvoices")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
                    __selectedInvoices =
                            savedStateHandle.get<SelectedInvoices?>("selectedInvoices")
                } else {
                    throw UnsupportedOperationException(SelectedInvoices::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedInvoices == null) {
                    throw IllegalArgumentException("Argument \"selectedInvoices\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedInvoices\" is missing and does not have an android:defaultValue")
            }
            val __invoices : Array<Invoice>?
            if (savedStateHandle.contains("invoices")) {
                // The handle may keep the exact array that toSavedStateHandle stored, which is why
                // it is read with the wider Parcelable element type before each element is cast.
                __invoices =
                        savedStateHandle.get<Array<Parcelable>>("invoices")?.map {it as
                        Invoice}?.toTypedArray()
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
                    __paymentApis =
                            savedStateHandle.get<PaymentAPIs?>("payment_apis")
                } else {
                    throw UnsupportedOperationException(PaymentAPIs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentApis == null) {
                    throw IllegalArgumentException("Argument \"payment_apis\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_apis\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold null under a present key; unlike the
            // Bundle path, that case throws below instead of becoming false.
            val __fromBill : Boolean?
            if (savedStateHandle.contains("fromBill")) {
                __fromBill = savedStateHandle["fromBill"]
                if (__fromBill == null) {
                    throw IllegalArgumentException("Argument \"fromBill\" of type boolean does not support null values")
                }
            } else {
                __fromBill = false
            }
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // As in fromBundle, a stored null is passed through as null and does not become
                // the empty-string default.
                __accountNumber = savedStateHandle.get<String?>("accountNumber")
            } else {
                __accountNumber = ""
            }
            // The null checks above let the compiler smart-cast the nullable locals to the
            // constructor's non-null parameter types.
            return PaymentTypesFragmentArgs(__selectedInvoices, __invoices, __paymentApis,
                    __fromBill, __accountNumber)
        }
    }
}
