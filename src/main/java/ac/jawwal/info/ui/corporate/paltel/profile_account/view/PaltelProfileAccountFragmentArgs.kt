/*
 * Carries the arguments for the Paltel profile account screen: one required selected account, a
 * required array of all accounts, and five flags that default to false. toBundle and
 * toSavedStateHandle write each value under a key equal to its property name. fromBundle and
 * fromSavedStateHandle read those same keys back, so writers and readers must agree on every key
 * string. A missing or null required value makes the readers throw IllegalArgumentException, while
 * a missing flag falls back to false.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.view

import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Arrays do not override equals, so equals and hashCode for this data class compare allAccounts by
 * reference, not by element.
 */
data class PaltelProfileAccountFragmentArgs(
  val selectedAccount: RootAccountPaltel,
  val allAccounts: Array<RootAccountPaltel>,
  val selectAccountInfo: Boolean = false,
  val toBills: Boolean = false,
  val toService: Boolean = false,
  val toTroubleTicket: Boolean = false,
  val toZeros: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance. Parcelable is tested first, so a class
    // implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
    } else {
      // Thrown only when RootAccountPaltel implements neither interface. In that case nothing is
      // written to the bundle.
      throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putParcelableArray takes a Parcelable array, so passing allAccounts directly needs
    // RootAccountPaltel to be Parcelable.
    result.putParcelableArray("allAccounts", this.allAccounts)
    // Flags are written even when false. The reader therefore sees containsKey as true and takes
    // the stored value rather than its default.
    result.putBoolean("selectAccountInfo", this.selectAccountInfo)
    result.putBoolean("toBills", this.toBills)
    result.putBoolean("toService", this.toService)
    result.putBoolean("toTroubleTicket", this.toTroubleTicket)
    result.putBoolean("toZeros", this.toZeros)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      // The same Parcelable-then-Serializable order as toBundle, so both writers store
      // selectedAccount the same way.
      result.set("selectedAccount", this.selectedAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
      result.set("selectedAccount", this.selectedAccount as Serializable)
    } else {
      throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The array goes in as is, and fromSavedStateHandle reads it back as Array<Parcelable>.
    result.set("allAccounts", this.allAccounts)
    result.set("selectAccountInfo", this.selectAccountInfo)
    result.set("toBills", this.toBills)
    result.set("toService", this.toService)
    result.set("toTroubleTicket", this.toTroubleTicket)
    result.set("toZeros", this.toZeros)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaltelProfileAccountFragmentArgs {
      // Without the class loader, the bundle could not rebuild RootAccountPaltel instances when it
      // is unmarshalled.
      bundle.setClassLoader(PaltelProfileAccountFragmentArgs::class.java.getClassLoader())
      val __selectedAccount : RootAccountPaltel?
      if (bundle.containsKey("selectedAccount")) {
        // This mirrors the writers' class check. A class that is neither Parcelable nor
        // Serializable fails here, even if the key is present.
        if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          // bundle.get returns the stored object untyped, and the nullable cast accepts a stored
          // null. That null is rejected just below.
          __selectedAccount = bundle.get("selectedAccount") as RootAccountPaltel?
        } else {
          throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedAccount == null) {
          throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
      }
      val __allAccounts : Array<RootAccountPaltel>?
      if (bundle.containsKey("allAccounts")) {
        // getParcelableArray returns Parcelable[], which cannot be cast to
        // Array<RootAccountPaltel> as a whole. Each element is cast one by one into a new array:
        // three stored accounts give a new array of size 3. An element of another type throws
        // ClassCastException.
        val __array = bundle.getParcelableArray("allAccounts")
        if (__array != null) {
          __allAccounts = Array(__array.size) { _idx -> val __typed = __array[_idx] as RootAccountPaltel
              __typed }
        } else {
          throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
      }
      // getBoolean returns false for a missing key anyway, but the containsKey branch keeps the
      // default explicit. For example, a bundle holding only selectedAccount and allAccounts
      // yields all five flags false.
      val __selectAccountInfo : Boolean
      if (bundle.containsKey("selectAccountInfo")) {
        __selectAccountInfo = bundle.getBoolean("selectAccountInfo")
      } else {
        __selectAccountInfo = false
      }
      val __toBills : Boolean
      if (bundle.containsKey("toBills")) {
        __toBills = bundle.getBoolean("toBills")
      } else {
        __toBills = false
      }
      val __toService : Boolean
      if (bundle.containsKey("toService")) {
        __toService = bundle.getBoolean("toService")
      } else {
        __toService = false
      }
      val __toTroubleTicket : Boolean
      if (bundle.containsKey("toTroubleTicket")) {
        __toTroubleTicket = bundle.getBoolean("toTroubleTicket")
      } else {
        __toTroubleTicket = false
      }
      val __toZeros : Boolean
      if (bundle.containsKey("toZeros")) {
        __toZeros = bundle.getBoolean("toZeros")
      } else {
        __toZeros = false
      }
      return PaltelProfileAccountFragmentArgs(selectedAccount = __selectedAccount, allAccounts =
          __allAccounts, selectAccountInfo = __selectAccountInfo, toBills = __toBills, toService =
          __toService, toTroubleTicket = __toTroubleTicket, toZeros = __toZeros)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaltelProfileAccountFragmentArgs {
      // No class loader is set here, because SavedStateHandle holds live objects rather than a
      // marshalled bundle.
      val __selectedAccount : RootAccountPaltel?
      if (savedStateHandle.contains("selectedAccount")) {
        if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java) ||
            Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          // A present key that maps to null passes the get call and is rejected by the null check
          // that follows.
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
      val __allAccounts : Array<RootAccountPaltel>?
      if (savedStateHandle.contains("allAccounts")) {
        // The array is read as Array<Parcelable>, matching what toSavedStateHandle stores. It is
        // then copied element by element, as in fromBundle.
        val __array = savedStateHandle.get<Array<Parcelable>?>("allAccounts")
        if (__array != null) {
          __allAccounts = Array(__array.size) { _idx -> val __typed = __array[_idx] as RootAccountPaltel
              __typed }
        } else {
          throw IllegalArgumentException("Argument \"allAccounts\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allAccounts\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, the value is typed Boolean?. This is because a SavedStateHandle can
      // hold a null under a present key, and that case throws instead of falling back to false.
      val __selectAccountInfo : Boolean?
      if (savedStateHandle.contains("selectAccountInfo")) {
        __selectAccountInfo = savedStateHandle["selectAccountInfo"]
        if (__selectAccountInfo == null) {
          throw IllegalArgumentException("Argument \"selectAccountInfo\" of type boolean does not support null values")
        }
      } else {
        // The fallback applies only when the key is absent, so an explicitly stored false and a
        // missing key give the same result.
        __selectAccountInfo = false
      }
      val __toBills : Boolean?
      if (savedStateHandle.contains("toBills")) {
        __toBills = savedStateHandle["toBills"]
        if (__toBills == null) {
          throw IllegalArgumentException("Argument \"toBills\" of type boolean does not support null values")
        }
      } else {
        __toBills = false
      }
      val __toService : Boolean?
      if (savedStateHandle.contains("toService")) {
        __toService = savedStateHandle["toService"]
        if (__toService == null) {
          throw IllegalArgumentException("Argument \"toService\" of type boolean does not support null values")
        }
      } else {
        __toService = false
      }
      val __toTroubleTicket : Boolean?
      if (savedStateHandle.contains("toTroubleTicket")) {
        __toTroubleTicket = savedStateHandle["toTroubleTicket"]
        if (__toTroubleTicket == null) {
          throw IllegalArgumentException("Argument \"toTroubleTicket\" of type boolean does not support null values")
        }
      } else {
        __toTroubleTicket = false
      }
      val __toZeros : Boolean?
      if (savedStateHandle.contains("toZeros")) {
        __toZeros = savedStateHandle["toZeros"]
        if (__toZeros == null) {
          throw IllegalArgumentException("Argument \"toZeros\" of type boolean does not support null values")
        }
      } else {
        __toZeros = false
      }
      // By this point every local is non-null: each one either came from a successful read, took
      // its default, or made the method throw earlier.
      return PaltelProfileAccountFragmentArgs(selectedAccount = __selectedAccount, allAccounts =
          __allAccounts, selectAccountInfo = __selectAccountInfo, toBills = __toBills, toService =
          __toService, toTroubleTicket = __toTroubleTicket, toZeros = __toZeros)
    }
  }
}
