/*
 * Builds the navigation action from the banks screen to direct debit activation. Callers use the
 * companion factory, which wraps the chosen bank in a private NavDirections whose arguments bundle
 * stores it under the "selectedBank" key, as a Parcelable when its class allows, else as a
 * Serializable.
 */
package ac.jawwal.info.ui.services.direct_debit.banks.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.direct_debit.banks.model.DirectDebitBank
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation actions from the direct debit banks screen.
 */
class DirectDebitBanksFragmentDirections private constructor() {

  /**
   * Navigation action to the direct debit activation destination, carrying the selected bank.
   */
  private data class DirectDebitActivation(val selectedBank: DirectDebitBank) : NavDirections {
    override val actionId: Int = R.id.direct_debit_activation
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // DirectDebitBank implements Parcelable, so this branch is the one taken; the later
        // branches apply only if its supertypes change.
        if (Parcelable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
          result.putParcelable("selectedBank", this.selectedBank as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitBank::class.java)) {
          result.putSerializable("selectedBank", this.selectedBank as Serializable)
        } else {
          throw UnsupportedOperationException(
            "${DirectDebitBank::class.java.name} must implement Parcelable or Serializable or must" +
              " be an Enum.",
          )
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the action, since both classes keep their constructors
     * private.
     */
    fun directDebitActivation(selectedBank: DirectDebitBank): NavDirections =
      DirectDebitActivation(selectedBank)
  }
}
