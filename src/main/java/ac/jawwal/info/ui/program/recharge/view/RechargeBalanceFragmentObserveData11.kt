/*
 * Callback that takes a nullable list of FavoriteNumber and hands it to the fragment's
 * initFavoriteNumbers, passing null through unfiltered.
 */
package ac.jawwal.info.ui.program.recharge.view

import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber

internal class RechargeBalanceFragmentObserveData11(private val fragment: RechargeBalanceFragment) : (List<FavoriteNumber>?) -> Unit {
  override fun invoke(p1: List<FavoriteNumber>?) {
    fragment.initFavoriteNumbers(p1)
  }
}
