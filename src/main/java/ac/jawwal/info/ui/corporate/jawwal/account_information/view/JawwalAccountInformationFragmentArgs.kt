/*
 * Carries the two navigation arguments of the account-information screen, the full account array
 * and the currently chosen account, and converts them to and from a Bundle or a SavedStateHandle.
 * Both write paths store the array under "rootAccounts" and the single account under
 * "rootAccount". The single account is stored as Parcelable when RootAccount implements it,
 * otherwise as Serializable. Both read paths use the same keys. They throw
 * IllegalArgumentException when a key is absent or holds null, so a successful read always yields
 * two non-null values.
 */
package ac.jawwal.info.ui.corporate.jawwal.account_information.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Neither property has a default, so every caller must supply both; the rootAccount is not checked
 * against the array's contents.
 */
data class JawwalAccountInformationFragmentArgs(
  val rootAccounts: Array<RootAccount>,
  val rootAccount: RootAccount,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as a Parcelable array whatever way the single account is stored below.
    result.putParcelableArray("rootAccounts", this.rootAccounts as Array<Parcelable>)
    // Parcelable is tested first, so a RootAccount implementing both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putParcelable("rootAccount", this.rootAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.putSerializable("rootAccount", this.rootAccount as Serializable)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike toBundle, the typed array is stored unchanged; fromSavedStateHandle reads it back as
    // Array<Parcelable> and converts each element.
    result.set("rootAccounts", this.rootAccounts)
    if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("rootAccount", this.rootAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
      result.set("rootAccount", this.rootAccount as Serializable)
    } else {
      throw UnsupportedOperationException(RootAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JawwalAccountInformationFragmentArgs {
      // Setting the bundle's class loader lets unparcelling resolve the app's RootAccount class
      // instead of only framework classes.
      bundle.classLoader = JawwalAccountInformationFragmentArgs::class.java.classLoader
      val __rootAccounts : Array<RootAccount>?
      if (bundle.containsKey("rootAccounts")) {
        __rootAccounts =
            bundle.getParcelableArray("rootAccounts")?.map { it as RootAccount }?.toTypedArray()
        if (__rootAccounts == null) {
          throw IllegalArgumentException("Argument \"rootAccounts\" is marked as non-null but was passed a null value.")
        }
      } else {
        // containsKey separates a missing argument from one explicitly set to null, giving the two
        // different error messages.
        throw IllegalArgumentException("Required argument \"rootAccounts\" is missing and does not have an android:defaultValue")
      }
      val __rootAccount : RootAccount?
      if (bundle.containsKey("rootAccount")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // Bundle.get returns whatever was stored, Parcelable or Serializable, so one cast covers
          // both write paths.
          __rootAccount = bundle.get("rootAccount") as RootAccount?
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rootAccount == null) {
          throw IllegalArgumentException("Argument \"rootAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootAccount\" is missing and does not have an android:defaultValue")
      }
      return JawwalAccountInformationFragmentArgs(__rootAccounts, __rootAccount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        JawwalAccountInformationFragmentArgs {
      val __rootAccounts : Array<RootAccount>?
      if (savedStateHandle.contains("rootAccounts")) {
        __rootAccounts =
            savedStateHandle.get<Array<Parcelable>>("rootAccounts")?.map { it as RootAccount}
                ?.toTypedArray()
        if (__rootAccounts == null) {
          throw IllegalArgumentException("Argument \"rootAccounts\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootAccounts\" is missing and does not have an android:defaultValue")
      }
      val __rootAccount : RootAccount?
      if (savedStateHandle.contains("rootAccount")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // The typed get is an unchecked cast; a value of another type fails only when assigned
          // to __rootAccount.
          __rootAccount = savedStateHandle.get<RootAccount>("rootAccount")
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rootAccount == null) {
          throw IllegalArgumentException("Argument \"rootAccount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rootAccount\" is missing and does not have an android:defaultValue")
      }
      return JawwalAccountInformationFragmentArgs(__rootAccounts, __rootAccount)
    }
  }
}
