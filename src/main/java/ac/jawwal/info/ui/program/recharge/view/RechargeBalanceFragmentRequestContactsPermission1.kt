/*
 * Zero-argument callback that forwards each invoke to the held fragment's navigateToContacts.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentRequestContactsPermission1(private val fragment: RechargeBalanceFragment)
    : () -> Unit {
  override fun invoke() {
    fragment.navigateToContacts()
  }
}
