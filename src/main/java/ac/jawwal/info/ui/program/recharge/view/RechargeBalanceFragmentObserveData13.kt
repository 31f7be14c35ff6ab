/*
 * Callback that forwards a nullable string, null included, to the fragment's showError, the same
 * call ObserveData5 makes.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData13(private val fragment: RechargeBalanceFragment) : (String?) ->
        Unit {
  override fun invoke(p1: String?) {
    fragment.showError(p1)
  }
}
