/*
 * Zero-argument callback that calls showContactsPermissionDialog on the held fragment each time it
 * is invoked.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentContactsPermissionFavoriteNumbersRequest2(private val fragment:
        RechargeBalanceFragment) : () -> Unit {
  override fun invoke() {
    fragment.showContactsPermissionDialog()
  }
}
