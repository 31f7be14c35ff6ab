/*
 * Carries three navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys root_account, root_accounts and sub_accounts. The arguments are an optional root
 * account, an optional array of root accounts and a required array of sub-accounts. Both writers
 * store each key even when its value is null. Both readers demand that every key be present, so
 * values written by toBundle or toSavedStateHandle read back without the missing-key error. Only
 * sub_accounts is rejected when its stored value is null, and typed arrays are rebuilt item by
 * item from the stored Parcelable arrays.
 */
package ac.jawwal.info.ui.corporate.jawwal.transaction.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CorporateTransactionHistoryFragmentArgs(
  val rootAccount: RootAccount?,
  val rootAccounts: Array<RootAccount>?,
  val subAccounts: Array<SubAccount>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check picks the Parcelable or Serializable writer at run time. If RootAccount
    // implements neither, conversion fails with UnsupportedOperationException before any array is
    // written.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putParcelable("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putSerializable("root_account", this.rootAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null rootAccounts is still stored under its key, so fromBundle finds the key and reads it
    // back as null.
    result.putParcelableArray("root_accounts", this.rootAccounts)
    result.putParcelableArray("sub_accounts", this.subAccounts)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("root_account", this.rootAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("root_accounts", this.rootAccounts)
    result.set("sub_accounts", this.subAccounts)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CorporateTransactionHistoryFragmentArgs {
      // A Bundle needs a class loader that can see this app's classes to unmarshal Parcelable
      // values, so it is set before any get call.
      bundle.setClassLoader(CorporateTransactionHistoryFragmentArgs::class.java.classLoader)
      val __rootAccount : RootAccount?
      if (bundle.containsKey("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // A stored null passes the nullable cast, so an absent root account round-trips as null
          // rather than failing.
          __rootAccount = bundle.get("root_account") as RootAccount?
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
      }
      val __rootAccounts : Array<RootAccount>?
      if (bundle.containsKey("root_accounts")) {
        val __array = bundle.getParcelableArray("root_accounts")
        if (__array != null) {
          // Copies the untyped array into a typed one of the same size, so a stored array of 2
          // items gives an Array<RootAccount> of 2. An item of another type throws
          // ClassCastException, and a null item throws on the non-null cast.
          __rootAccounts = Array(__array.size, { __array[it] as RootAccount })
        } else {
          __rootAccounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
      }
      val __subAccounts : Array<SubAccount>?
      if (bundle.containsKey("sub_accounts")) {
        val __array = bundle.getParcelableArray("sub_accounts")
        if (__array != null) {
          __subAccounts = Array(__array.size, { __array[it] as SubAccount })
        } else {
          __subAccounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_accounts\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other two arguments, sub_accounts is non-nullable, so a key that is present but
      // holds a null value is rejected here.
      if (__subAccounts == null) {
        throw IllegalArgumentException("Argument \"sub_accounts\" is marked as non-null but was passed a null value.")
      }
      return CorporateTransactionHistoryFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CorporateTransactionHistoryFragmentArgs {
      val __rootAccount : RootAccount?
      if (savedStateHandle.contains("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // Reads through the typed get, which casts the stored value to RootAccount?; a stored
          // null comes back as null.
          __rootAccount = savedStateHandle.get<RootAccount?>("root_account")
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
      }
      val __rootAccounts : Array<RootAccount>?
      if (savedStateHandle.contains("root_accounts")) {
        // The array is read as Array<Parcelable> and each item is recast, as in fromBundle, so a
        // wrong item type fails with ClassCastException.
        val __array = savedStateHandle.get<Array<Parcelable>>("root_accounts")
        if (__array != null) {
          __rootAccounts = Array(__array.size, { __array[it] as RootAccount })
        } else {
          __rootAccounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
      }
      val __subAccounts : Array<SubAccount>?
      if (savedStateHandle.contains("sub_accounts")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("sub_accounts")
        if (__array != null) {
          __subAccounts = Array(__array.size, { __array[it] as SubAccount })
        } else {
          __subAccounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_accounts\" is missing and does not have an android:defaultValue")
      }
      if (__subAccounts == null) {
        throw IllegalArgumentException("Argument \"sub_accounts\" is marked as non-null but was passed a null value")
      }
      return CorporateTransactionHistoryFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
    }
  }
}
