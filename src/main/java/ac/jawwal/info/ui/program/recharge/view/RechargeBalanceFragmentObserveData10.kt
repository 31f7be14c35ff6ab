/*
 * Single-argument callback that passes a nullable string unchanged to the fragment's
 * openDirectPay.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData10(private val fragment: RechargeBalanceFragment) : (String?) ->
        Unit {
  override fun invoke(p1: String?) {
    fragment.openDirectPay(p1)
  }
}
