/*
 * Converts the single required `selectedAccount` navigation argument between a typed object and
 * either a `Bundle` or a `SavedStateHandle`. `toBundle` and `toSavedStateHandle` write the account
 * under the key "selectedAccount", and `fromBundle` and `fromSavedStateHandle` read it back under
 * that same key, so the four key strings must stay identical. Each method checks whether
 * `RootAccountPaltel` is `Parcelable` or `Serializable` and throws `UnsupportedOperationException`
 * if it is neither. The readers also throw `IllegalArgumentException` when the key is absent or
 * maps to null.
 */
package ac.jawwal.info.ui.corporate.paltel.transaction.view

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaltelCorporateTransactionHistoryFragmentArgs(
  val selectedAccount: RootAccountPaltel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is tested before `Serializable`, so a type that implements both is stored as
    // `Parcelable`.
    if(Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
    } else {
      throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if(Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.set("selectedAccount", this.selectedAccount as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.set("selectedAccount", this.selectedAccount as Serializable)
    } else {
      throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaltelCorporateTransactionHistoryFragmentArgs {
      // The class loader is set before any read so that unparceling can resolve the account's
      // class.
      bundle.classLoader = PaltelCorporateTransactionHistoryFragmentArgs::class.java.classLoader
      val __selectedAccount : RootAccountPaltel?
      if (bundle.containsKey("selectedAccount")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          // `bundle.get` is untyped, and the cast to the nullable type lets a stored null pass
          // through to the null check below; a value of some other type fails here with
          // `ClassCastException`.
          __selectedAccount = bundle.get("selectedAccount") as RootAccountPaltel?
        } else {
          throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with a different message than a missing
        // key, although both throw `IllegalArgumentException`.
        if (__selectedAccount == null) {
          throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
      }
      return PaltelCorporateTransactionHistoryFragmentArgs(__selectedAccount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaltelCorporateTransactionHistoryFragmentArgs {
      val __selectedAccount : RootAccountPaltel?
      if (savedStateHandle.contains("selectedAccount")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          // Unlike `fromBundle`, this reader sets no class loader and reads through the typed
          // `get` of the handle.
          __selectedAccount = savedStateHandle.get<RootAccountPaltel?>("selectedAccount")
        } else {
          throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedAccount == null) {
          throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
      }
      return PaltelCorporateTransactionHistoryFragmentArgs(__selectedAccount)
    }
  }
}
