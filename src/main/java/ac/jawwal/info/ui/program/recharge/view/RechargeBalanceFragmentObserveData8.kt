/*
 * Callback that forwards a nullable Boolean, null included, to the fragment's isAnimationLoading
 * method.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData8(private val fragment: RechargeBalanceFragment) : (Boolean?) ->
        Unit {
  override fun invoke(p1: Boolean?) {
    fragment.isAnimationLoading(p1)
  }
}
