/*
 * Builds the navigation directions for the profile_account action. It packs the selected
 * RootAccountPaltel, the full account array and five boolean flags into a Bundle. Callers go
 * through the companion's profileAccount factory, which wraps its arguments in a private
 * NavDirections object whose arguments getter builds a new Bundle on each read.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaltelRootAccountsFragmentDirections private constructor() {
  private data class ProfileAccount(
    val selectedAccount: RootAccountPaltel,
    val allAccounts: Array<RootAccountPaltel>,
    val selectAccountInfo: Boolean = false,
    val toBills: Boolean = false,
    val toService: Boolean = false,
    val toTroubleTicket: Boolean = false,
    val toZeros: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.profile_account

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at RootAccountPaltel's declared supertypes, not at the instance, so
        // every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccountPaltel::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccountPaltel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike selectedAccount, the array is cast to a Parcelable array with no type check.
        result.putParcelableArray("allAccounts", this.allAccounts as Array<out Parcelable>)

        // Each flag is written every time, so the destination reads false rather than a missing
        // key.
        result.putBoolean("selectAccountInfo", this.selectAccountInfo)

        result.putBoolean("toBills", this.toBills)

        result.putBoolean("toService", this.toService)

        result.putBoolean("toTroubleTicket", this.toTroubleTicket)

        result.putBoolean("toZeros", this.toZeros)

        return result
      }
  }

  companion object {
    /**
     * For example, profileAccount(account, accounts) gives a Bundle with all five flags false.
     */
    fun profileAccount(
      selectedAccount: RootAccountPaltel,
      allAccounts: Array<RootAccountPaltel>,
      selectAccountInfo: Boolean = false,
      toBills: Boolean = false,
      toService: Boolean = false,
      toTroubleTicket: Boolean = false,
      toZeros: Boolean = false
    ): NavDirections =
        ProfileAccount(selectedAccount, allAccounts, selectAccountInfo, toBills, toService,
            toTroubleTicket, toZeros)
  }
}
