/*
 * Carries the three navigation arguments for the corporate invoices screen: the selected account's
 * number and name, plus the full array of root accounts. Instances are written out with toBundle
 * or toSavedStateHandle and rebuilt with fromBundle or fromSavedStateHandle, so all four methods
 * must agree on the same three keys. Both readers treat every argument as required and non-null.
 * They throw IllegalArgumentException for the first key that is absent or holds null.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaltelInvoicesCorpFragmentArgs(
        val selectedAccountNo: String,
        val selectedAccountName: String,
        val allAccounts: Array<RootAccountPaltel>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones fromBundle looks up; renaming one here without the
        // other breaks the round trip with a "missing" exception.
        result.putString("selectedAccountNo", this.selectedAccountNo)
        result.putString("selectedAccountName", this.selectedAccountName)
        result.putParcelableArray("allAccounts", this.allAccounts)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAccountNo", this.selectedAccountNo)
        result.set("selectedAccountName", this.selectedAccountName)
        // The handle stores the typed array object directly, while fromSavedStateHandle reads it
        // back as Array<Parcelable> and casts each element.
        result.set("allAccounts", this.allAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaltelInvoicesCorpFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's
            // RootAccountPaltel parcelables rather than relying on the framework's default loader.
            bundle.classLoader = PaltelInvoicesCorpFragmentArgs::class.java.classLoader
            val __allAccounts : Array<RootAccountPaltel>
            // Checks run in a fixed order, selectedAccountNo then selectedAccountName then
            // allAccounts. For example, a bundle holding only allAccounts fails on
            // selectedAccountNo first. A key that is present with a null value fails too, with a
            // separate message.
            if (bundle.containsKey("selectedAccountNo")) {
                val selectedAccountNo : String?
                selectedAccountNo = bundle.getString("selectedAccountNo")
                if (selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("selectedAccountName")) {
                        val selectedAccountName : String?
                        selectedAccountName = bundle.getString("selectedAccountName")
                        if (selectedAccountName == null) {
                            throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value.")
                        } else {
                            if (bundle.containsKey("allAccounts")) {
                                // Each Parcelable is cast to RootAccountPaltel, so an element of
                                // another type throws ClassCastException rather than
                                // IllegalArgumentException. An empty stored array passes and
                                // yields an empty array.
                                __allAccounts = bundle.getParcelableArray("allAccounts")?.map { it as RootAccountPaltel }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value.")
                                return PaltelInvoicesCorpFragmentArgs(selectedAccountNo, selectedAccountName, __allAccounts)
                            } else {
                                throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaltelInvoicesCorpFragmentArgs {
            val __allAccounts : Array<RootAccountPaltel>?
            val selectedAccountNo : String?
            if (savedStateHandle.contains("selectedAccountNo")) {
                selectedAccountNo = savedStateHandle["selectedAccountNo"]
                if (selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val selectedAccountName : String?
            if (savedStateHandle.contains("selectedAccountName")) {
                selectedAccountName = savedStateHandle["selectedAccountName"]
                if (selectedAccountName == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("allAccounts")) {
                // The value is fetched as Array<Parcelable> and re-typed element by element, since
                // the stored array's runtime type may not be Array<RootAccountPaltel>.
                __allAccounts = savedStateHandle.get<Array<Parcelable>>("allAccounts")?.map { it as RootAccountPaltel }?.toTypedArray()
                if (__allAccounts == null) {
                    throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
            }
            // Each nullable local is known to be non-null here because every null path above has
            // already thrown.
            return PaltelInvoicesCorpFragmentArgs(selectedAccountNo, selectedAccountName, __allAccounts)
        }
    }
}
