/*
 * Callback that has the fragment navigate to contacts favorite numbers when invoked.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ContactsFavoriteNumbersGranted(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateToContactsFavoriteNumbers()
    }
}
