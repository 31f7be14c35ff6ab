/*
 * Zero-argument callback that holds the fragment and, on each invoke, calls its
 * navigateToContactsFavoriteNumbers.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentContactsPermissionFavoriteNumbersRequest1(private val fragment:
        RechargeBalanceFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigateToContactsFavoriteNumbers()
  }
}
