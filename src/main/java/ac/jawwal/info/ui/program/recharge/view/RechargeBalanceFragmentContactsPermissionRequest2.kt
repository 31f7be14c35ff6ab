/*
 * Zero-argument callback that calls showContactsPermissionDialog on the fragment it was built
 * with, once per invoke.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentContactsPermissionRequest2(private val fragment: RechargeBalanceFragment)
    : () -> Unit {
  override fun invoke() {
    fragment.showContactsPermissionDialog()
  }
}
