/*
 * Observer callback that passes each emitted flag, which may be null, to the fragment's
 * showEditFavoriteNumbersButton.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ObserveEditFavoriteNumbersButton(private val receiver: TransferBalanceFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        receiver.showEditFavoriteNumbersButton(show)
    }
}
