/*
 * Carries the three arguments for the wire payment form screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "selectedInvoices", "invoices" and "userType".
 * toBundle and toSavedStateHandle write all three keys. fromBundle and fromSavedStateHandle read
 * them back in a fixed order: selected invoices, then the invoice array, then the user type. Each
 * reader throws on the first key that is absent or holds null. The selected invoices are stored as
 * Parcelable when their class implements it, otherwise as Serializable, and the invoice array
 * travels as an array of Parcelable that is cast back to Invoice element by element on read.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.view

import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Because this is a data class with an array property, the generated equals and hashCode compare
 * the invoices array by reference, not by its contents.
 */
data class WirePaymentFormFragmentArgs(
    val selectedInvoices: SelectedInvoices,
    val invoices: Array<Invoice>,
    val userType: String
) : NavArgs {
    /**
     * Each call builds a fresh Bundle. The Parcelable and Serializable checks test the declared
     * class SelectedInvoices rather than the runtime object, so every instance takes the same
     * branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.putParcelable("selectedInvoices", this.selectedInvoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.putSerializable("selectedInvoices", this.selectedInvoices as Serializable)
        } else {
            // Reached only when SelectedInvoices implements neither interface; the exception ends
            // the call, so no bundle is returned.
            throw UnsupportedOperationException(
                SelectedInvoices::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Relies on Invoice being Parcelable; fromBundle reverses this by casting each element
        // back to Invoice.
        result.putParcelableArray("invoices", this.invoices as Array<Parcelable>)
        result.putString("userType", this.userType)
        return result
    }

    /**
     * Writes the same keys in the same way as toBundle, so a handle built here can be read by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.set("selectedInvoices", this.selectedInvoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
            result.set("selectedInvoices", this.selectedInvoices as Serializable)
        } else {
            throw UnsupportedOperationException(
                SelectedInvoices::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stores the Invoice array as it is; fromSavedStateHandle reads it back as an array of
        // Parcelable and converts each element.
        result.set("invoices", this.invoices)
        result.set("userType", this.userType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WirePaymentFormFragmentArgs {
            // The class loader is set before any read so that stored Parcelable and Serializable
            // values such as Invoice can be rebuilt with this app's classes.
            bundle.classLoader = WirePaymentFormFragmentArgs::class.java.classLoader
            // The checks are nested, so each later key is looked up only after the earlier one was
            // found and non-null. For example, a bundle missing both "invoices" and "userType"
            // fails with the message about "invoices".
            if (bundle
                    .containsKey("selectedInvoices")
            ) {
                if (!Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SelectedInvoices::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Read through the untyped bundle accessor, so either a Parcelable or a
                    // Serializable entry is accepted. A stored value of another type fails the
                    // cast with ClassCastException rather than IllegalArgumentException.
                    val selectedInvoices: SelectedInvoices?
                    selectedInvoices =
                        bundle["selectedInvoices"] as SelectedInvoices?
                    if (selectedInvoices == null) {
                        throw IllegalArgumentException(
                            "Argument \"selectedInvoices\" is marked as non-null but was passed a null value."
                        )
                    } else if (bundle.containsKey("invoices")) {
                        val invoices =
                            bundle.getParcelableArray("invoices")
                                ?.let {
                                    // Copies into a new Array<Invoice> of the same length. A
                                    // stored empty array gives an empty result, not null, and
                                    // passes the null check below.
                                    Array(it.size) { index ->
                                        it[index] as Invoice
                                    }
                                }
                        if (invoices == null) {
                            throw IllegalArgumentException(
                                "Argument \"invoices\" is marked as non-null but was passed a null value."
                            )
                        } else if (bundle.containsKey("userType")) {
                            val userType = bundle.getString("userType")
                            if (userType == null) {
                                throw IllegalArgumentException(
                                    "Argument \"userType\" is marked as non-null but was passed a null value."
                                )
                            } else {
                                return WirePaymentFormFragmentArgs(selectedInvoices, invoices, userType)
                            }
                        } else {
                            throw IllegalArgumentException(
                                "Required argument \"userType\" is missing and does not have an android:defaultValue"
                            )
                        }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"invoices\" is missing and does not have an android:defaultValue"
                        )
                    }
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedInvoices\" is missing and does not have an android:defaultValue"
                )
            }
        }

        /**
         * Checks the keys one after another instead of nesting them, but reports failures in the
         * same order as fromBundle: selectedInvoices, then invoices, then userType.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WirePaymentFormFragmentArgs {
            val selectedInvoices: SelectedInvoices?
            if (savedStateHandle.contains("selectedInvoices")) {
                if (!Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SelectedInvoices::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                selectedInvoices = savedStateHandle.get<SelectedInvoices?>("selectedInvoices")
                if (selectedInvoices
                    == null
                ) {
                    throw IllegalArgumentException(
                        "Argument \"selectedInvoices\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedInvoices\" is missing and does not have an android:defaultValue"
                )
            }
            val invoices: Array<Invoice>?
            if (savedStateHandle.contains("invoices")) {
                // An Invoice array stored by toSavedStateHandle satisfies this array-of-Parcelable
                // type. The copy below casts each element to Invoice, so an element of another
                // type throws ClassCastException.
                val parcelables = savedStateHandle.get<Array<Parcelable>?>("invoices")
                invoices = parcelables?.let {
                    Array(it.size) { index ->
                        it[index] as Invoice
                    }
                }
                if (invoices == null) {
                    throw IllegalArgumentException(
                        "Argument \"invoices\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"invoices\" is missing and does not have an android:defaultValue"
                )
            }
            val userType: String?
            if (savedStateHandle.contains("userType")) {
                userType = savedStateHandle.get<String?>("userType")
                if (userType
                    == null
                ) {
                    throw IllegalArgumentException(
                        "Argument \"userType\" is marked as non-null but was passed a null value"
                    )
                } else {
                    // All three values are known to be non-null here, so the constructor receives
                    // them without further checks.
                    return WirePaymentFormFragmentArgs(selectedInvoices, invoices, userType)
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"userType\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
