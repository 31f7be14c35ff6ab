/*
 * Carries the corporate invoices screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys root_account, root_accounts and sub_accounts. The root account
 * and the root account list must be present as keys even when their values are null, while a
 * missing sub account list reads back as null. Whether RootAccount is Parcelable or Serializable
 * is checked at runtime against the class.
 */
package ac.jawwal.info.ui.corporate.jawwal.index.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CorporateInvoicesFragmentArgs(
  val rootAccount: RootAccount?,
  val rootAccounts: Array<RootAccount>?,
  val subAccounts: Array<SubAccount>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the RootAccount class, not on the value, so a null rootAccount still
    // takes this branch and is stored as null under the key.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putParcelable("root_account", this.rootAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putSerializable("root_account", this.rootAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null array is still written, so the key exists and fromBundle reads it back as null
    // instead of throwing.
    result.putParcelableArray("root_accounts", this.rootAccounts)
    result.putParcelableArray("sub_accounts", this.subAccounts)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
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
    fun fromBundle(bundle: Bundle): CorporateInvoicesFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes when
      // values are read.
      bundle.classLoader = CorporateInvoicesFragmentArgs::class.java.classLoader
      val __rootAccount : RootAccount?
      if (bundle.containsKey("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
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
        @Suppress("UNCHECKED_CAST")
        __rootAccounts = bundle.getParcelableArray("root_accounts")?.map { it as RootAccount }?.toTypedArray()
      } else {
        // A bundle built by toBundle always has this key; one holding only root_account throws
        // here.
        throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
      }
      val __subAccounts : Array<SubAccount>?
      if (bundle.containsKey("sub_accounts")) {
        @Suppress("UNCHECKED_CAST")
        __subAccounts = bundle.getParcelableArray("sub_accounts")?.map { it as SubAccount }?.toTypedArray()
      } else {
        // Sub accounts are optional: a missing key gives null, matching the constructor default.
        __subAccounts = null
      }
      return CorporateInvoicesFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorporateInvoicesFragmentArgs {
      val __rootAccount : RootAccount?
      if (savedStateHandle.contains("root_account")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // The element type is inferred from the declared RootAccount? variable.
          __rootAccount = savedStateHandle["root_account"]
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"root_account\" is missing and does not have an android:defaultValue")
      }
      val __rootAccounts : Array<RootAccount>?
      if (savedStateHandle.contains("root_accounts")) {
        @Suppress("UNCHECKED_CAST")
        __rootAccounts = savedStateHandle.get<Array<Parcelable>?>("root_accounts")?.map { it as RootAccount }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"root_accounts\" is missing and does not have an android:defaultValue")
      }
      val __subAccounts : Array<SubAccount>?
      if (savedStateHandle.contains("sub_accounts")) {
        @Suppress("UNCHECKED_CAST")
        __subAccounts = savedStateHandle.get<Array<Parcelable>?>("sub_accounts")?.map { it as SubAccount }?.toTypedArray()
      } else {
        __subAccounts = null
      }
      return CorporateInvoicesFragmentArgs(__rootAccount, __rootAccounts, __subAccounts)
    }
  }
}
