/*
 * Builds navigation actions from the Paltel profile account screen to five destinations: account
 * lines, trouble ticket, invoices, speed upgrade and zeros. Each private data class pairs a fixed
 * action id with the values it carries and packs them into a Bundle when asked. Outside code
 * reaches these classes only through the companion factories, which return them typed as
 * NavDirections.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel

import android.os.Bundle

import androidx.navigation.NavDirections

class PaltelProfileAccountFragmentDirections private constructor() {
  private data class AccountLines(
    val selectedAccountNo: String,
    val selectedAccountName: String
  ) : NavDirections {
    override val actionId: Int = R.id.account_lines

    /**
     * As a getter, this builds a fresh Bundle on every read. The keys are fixed strings that any
     * reader of these arguments must spell the same way.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedAccountNo", this.selectedAccountNo)
      result.putString("selectedAccountName", this.selectedAccountName)
      return result
    }
  }

  /**
   * Carries the same two strings as AccountLines plus the whole account array, so the destination
   * gets every root account alongside the selected number and name.
   */
  private data class TroubleTicket(
    val selectedAccountNo: String,
    val selectedAccountName: String,
    val allAccounts: Array<RootAccountPaltel>
  ) : NavDirections {
    override val actionId: Int = R.id.trouble_ticket

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedAccountNo", this.selectedAccountNo)
      result.putString("selectedAccountName", this.selectedAccountName)
      // This compiles only because RootAccountPaltel is Parcelable, which this Bundle method
      // requires of each element.
      result.putParcelableArray("allAccounts", this.allAccounts)
      return result
    }
  }

  /**
   * Carries exactly the same three arguments as TroubleTicket and differs only in its action id.
   */
  private data class Invoices(
    val selectedAccountNo: String,
    val selectedAccountName: String,
    val allAccounts: Array<RootAccountPaltel>
  ) : NavDirections {
    override val actionId: Int = R.id.invoices

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedAccountNo", this.selectedAccountNo)
      result.putString("selectedAccountName", this.selectedAccountName)
      result.putParcelableArray("allAccounts", this.allAccounts)
      return result
    }
  }

  /**
   * Also carries an Int linesTabs, which the factory takes between the account number and the
   * name.
   */
  private data class SpeedUpgrade(
    val selectedAccountNo: String,
    val linesTabs: Int,
    val selectedAccountName: String
  ) : NavDirections {
    override val actionId: Int = R.id.speed_upgrade

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedAccountNo", this.selectedAccountNo)
      result.putInt("linesTabs", this.linesTabs)
      result.putString("selectedAccountName", this.selectedAccountName)
      return result
    }
  }

  /**
   * Field for field the same as SpeedUpgrade; only the action id tells the two apart.
   */
  private data class Zeros(
    val selectedAccountNo: String,
    val linesTabs: Int,
    val selectedAccountName: String
  ) : NavDirections {
    override val actionId: Int = R.id.zeros

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedAccountNo", this.selectedAccountNo)
      result.putInt("linesTabs", this.linesTabs)
      result.putString("selectedAccountName", this.selectedAccountName)
      return result
    }
  }

  /**
   * Each factory passes its arguments straight through in the same order and hides the concrete
   * class behind NavDirections.
   */
  companion object {
    fun accountLines(selectedAccountNo: String, selectedAccountName: String): NavDirections =
        AccountLines(selectedAccountNo, selectedAccountName)
    fun troubleTicket(
      selectedAccountNo: String,
      selectedAccountName: String,
      allAccounts: Array<RootAccountPaltel>
    ): NavDirections = TroubleTicket(selectedAccountNo, selectedAccountName, allAccounts)

    fun invoices(
      selectedAccountNo: String,
      selectedAccountName: String,
      allAccounts: Array<RootAccountPaltel>
    ): NavDirections = Invoices(selectedAccountNo, selectedAccountName, allAccounts)

    fun speedUpgrade(
      selectedAccountNo: String,
      linesTabs: Int,
      selectedAccountName: String
    ): NavDirections = SpeedUpgrade(selectedAccountNo, linesTabs, selectedAccountName)

    fun zeros(
      selectedAccountNo: String,
      linesTabs: Int,
      selectedAccountName: String
    ): NavDirections = Zeros(selectedAccountNo, linesTabs, selectedAccountName)
  }
}
