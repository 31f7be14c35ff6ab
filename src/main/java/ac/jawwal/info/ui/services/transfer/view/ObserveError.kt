/*
 * Observer callback that hands each error string, which may be null, to the fragment's showError.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ObserveError(private val receiver: TransferBalanceFragment) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        receiver.showError(error)
    }
}
