/*
 * Callback that passes a nullable Boolean, null included, to the fragment's
 * showEditFavoriteNumbersButton.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentObserveData12(private val fragment: RechargeBalanceFragment) : (Boolean?) ->
        Unit {
  override fun invoke(p1: Boolean?) {
    fragment.showEditFavoriteNumbersButton(p1)
  }
}
