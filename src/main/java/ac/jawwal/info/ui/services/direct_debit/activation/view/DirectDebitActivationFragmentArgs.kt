/*
 * Converts one required bank argument between a typed object and either a Bundle or a
 * SavedStateHandle. The to-methods write it under the key "selectedBank", and the from-methods
 * read back that same key, so the key strings must stay identical across all four methods. Each
 * method checks at runtime whether the bank class is Parcelable or Serializable. It throws when
 * the class is neither, and the readers also throw when the key is missing or its value is null.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.view

import ac.jawwal.info.ui.services.direct_debit.banks.model.DirectDebitBank
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DirectDebitActivationFragmentArgs(
  val selectedBank: DirectDebitBank
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
      result.putParcelable("selectedBank", this.selectedBank as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
      result.putSerializable("selectedBank", this.selectedBank as Serializable)
    } else {
      // Reached only when the bank class implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(DirectDebitBank::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
      // SavedStateHandle.set accepts both kinds through one method; the branch only chooses which
      // cast applies.
      result.set("selectedBank", this.selectedBank as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
      result.set("selectedBank", this.selectedBank as Serializable)
    } else {
      throw UnsupportedOperationException(DirectDebitBank::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DirectDebitActivationFragmentArgs {
      // Setting this class loader before reading lets the Bundle rebuild the bank object from this
      // app's classes.
      bundle.setClassLoader(DirectDebitActivationFragmentArgs::class.java.classLoader)
      val __selectedBank : DirectDebitBank?
      if (bundle.containsKey("selectedBank")) {
        if (Parcelable::class.java.isAssignableFrom(DirectDebitBank::class.java) ||
            Serializable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
          // The cast back to the bank type serves both storage forms, since get returns whatever
          // was stored.
          __selectedBank = bundle.get("selectedBank") as DirectDebitBank?
        } else {
          throw UnsupportedOperationException(DirectDebitBank::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected because the constructor needs a non-null bank.
        if (__selectedBank == null) {
          throw IllegalArgumentException("Argument \"selectedBank\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a Bundle without the key always fails instead of yielding args.
        throw IllegalArgumentException("Required argument \"selectedBank\" is missing and does not have an android:defaultValue")
      }
      return DirectDebitActivationFragmentArgs(__selectedBank)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DirectDebitActivationFragmentArgs {
      val __selectedBank : DirectDebitBank?
      if (savedStateHandle.contains("selectedBank")) {
        if (Parcelable::class.java.isAssignableFrom(DirectDebitBank::class.java) ||
            Serializable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
          // Mirrors fromBundle on the same key, with no class loader step.
          __selectedBank = savedStateHandle.get<DirectDebitBank?>("selectedBank")
        } else {
          throw UnsupportedOperationException(DirectDebitBank::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle: present but null still throws.
        if (__selectedBank == null) {
          throw IllegalArgumentException("Argument \"selectedBank\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBank\" is missing and does not have an android:defaultValue")
      }
      return DirectDebitActivationFragmentArgs(__selectedBank)
    }
  }
}
