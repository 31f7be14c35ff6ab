/*
 * Carries the three navigation arguments of the trouble-ticket screen (the selected account
 * number, the selected account name and the array of all accounts) and converts them to and from a
 * Bundle or a SavedStateHandle. The write and read methods use the same three string keys, so any
 * key change must be made on both sides. The readers reject a missing key or a null value with
 * IllegalArgumentException, and they rebuild the accounts array element by element into a typed
 * RootAccountPaltel array.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.view

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TroubleTicketCorpFragmentArgs(
    val selectedAccountNo: String,
    val selectedAccountName: String,
    val allAccounts: Array<RootAccountPaltel>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedAccountNo", this.selectedAccountNo)
        result.putString("selectedAccountName", this.selectedAccountName)
        // The accounts are stored as a Parcelable array, which is the form fromBundle reads back
        // with getParcelableArray under the same key.
        result.putParcelableArray("allAccounts", this.allAccounts as Array<out Parcelable?>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedAccountNo", this.selectedAccountNo)
        result.set("selectedAccountName", this.selectedAccountName)
        // Unlike toBundle, this stores the typed array as it is, and fromSavedStateHandle still
        // reads it back as an array of Parcelable.
        result.set("allAccounts", this.allAccounts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TroubleTicketCorpFragmentArgs {
            // The loader is set before any read so that the Parcelable account elements can be
            // unmarshalled with this class's loader.
            bundle.classLoader = TroubleTicketCorpFragmentArgs::class.java.classLoader
            val __selectedAccountNo : String?
            if (bundle.containsKey("selectedAccountNo")) {
                __selectedAccountNo = bundle.getString("selectedAccountNo")
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccountName : String?
            if (bundle.containsKey("selectedAccountName")) {
                __selectedAccountName = bundle.getString("selectedAccountName")
                if (__selectedAccountName == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
            }
            val __allAccounts : Array<RootAccountPaltel>?
            if (bundle.containsKey("allAccounts")) {
                // getParcelableArray yields null when the stored value is null, which fails the
                // type check and ends in the null-value exception below.
                val __array = bundle.getParcelableArray("allAccounts")
                if (__array is Array<*>) {
                    val __paltelRootArrayList : MutableList<RootAccountPaltel> = mutableListOf()
                    // Each element is cast to RootAccountPaltel, so a bundle holding two accounts
                    // gives a typed array of two and an empty array gives an empty one, while an
                    // element of any other type throws ClassCastException.
                    for (__item in __array) {
                        __paltelRootArrayList += __item as RootAccountPaltel
                    }
                    __allAccounts = __paltelRootArrayList.toTypedArray()
                } else {
                    __allAccounts = null
                }
                if (__allAccounts == null) {
                    throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
            }
            return TroubleTicketCorpFragmentArgs(__selectedAccountNo, __selectedAccountName, __allAccounts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TroubleTicketCorpFragmentArgs {
            val __selectedAccountNo : String?
            if (savedStateHandle.contains("selectedAccountNo")) {
                __selectedAccountNo = savedStateHandle["selectedAccountNo"]
                if (__selectedAccountNo == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountNo\" is missing and does not have an android:defaultValue")
            }
            val __selectedAccountName : String?
            if (savedStateHandle.contains("selectedAccountName")) {
                __selectedAccountName = savedStateHandle["selectedAccountName"]
                if (__selectedAccountName == null) {
                    throw IllegalArgumentException("Argument \"selectedAccountName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccountName\" is missing and does not have an android:defaultValue")
            }
            val __allAccounts : Array<RootAccountPaltel>?
            if (savedStateHandle.contains("allAccounts")) {
                // The stored value is read as an array of Parcelable and copied into a typed array
                // the same way as in fromBundle; a null value fails the is check and throws below.
                val __array = savedStateHandle.get<Array<Parcelable>>("allAccounts")
                if (__array is Array<*>) {
                    val __paltelRootArrayList : MutableList<RootAccountPaltel> = mutableListOf()
                    for (__item in __array) {
                        __paltelRootArrayList += __item as RootAccountPaltel
                    }
                    __allAccounts = __paltelRootArrayList.toTypedArray()
                } else {
                    __allAccounts = null
                }
                if (__allAccounts == null) {
                    throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
            }
            return TroubleTicketCorpFragmentArgs(__selectedAccountNo, __selectedAccountName, __allAccounts)
        }
    }
}
