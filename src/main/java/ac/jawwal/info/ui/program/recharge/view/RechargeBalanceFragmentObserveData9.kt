/*
 * Callback that passes a nullable Boolean unchanged to the fragment's isAnimationLoading, as
 * ObserveData8 does.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData9(private val fragment: RechargeBalanceFragment) : (Boolean?) ->
        Unit {
  override fun invoke(p1: Boolean?) {
    fragment.isAnimationLoading(p1)
  }
}
