/*
 * Zero-argument callback that, on each invoke, calls navigateToContactsFavoriteNumbers on the
 * fragment it holds.
 */
package ac.jawwal.info.ui.program.recharge.view

internal class RechargeBalanceFragmentRequestContactsPermissionFavoriteNumbers1(private val
        fragment: RechargeBalanceFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigateToContactsFavoriteNumbers()
  }
}
