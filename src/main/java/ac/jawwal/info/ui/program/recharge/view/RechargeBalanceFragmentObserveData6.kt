/*
 * Callback that forwards a nullable Boolean unchanged, null included, to the fragment's isLoading.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData6(private val fragment: RechargeBalanceFragment) : (Boolean?) ->
        Unit {
  override fun invoke(p1: Boolean?) {
    fragment.isLoading(p1)
  }
}
