/*
 * Callback that passes a nullable string straight to the fragment's showError, without filtering
 * out null.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData5(private val fragment: RechargeBalanceFragment) : (String?) ->
        Unit {
  override fun invoke(p1: String?) {
    fragment.showError(p1)
  }
}
