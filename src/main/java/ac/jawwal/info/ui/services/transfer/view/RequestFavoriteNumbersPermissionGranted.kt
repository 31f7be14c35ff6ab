/*
 * Callback that has the fragment navigate to contacts favorite numbers each time it is invoked.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class RequestFavoriteNumbersPermissionGranted(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateToContactsFavoriteNumbers()
    }
}
