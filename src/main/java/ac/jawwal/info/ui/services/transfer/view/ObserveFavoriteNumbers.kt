/*
 * Observer callback that passes each emitted favorite number list, which may be null, straight to
 * the fragment's initFavoriteNumbers without filtering it.
 */
package ac.jawwal.info.ui.services.transfer.view

import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber

internal class ObserveFavoriteNumbers(private val receiver: TransferBalanceFragment) :
    Function1<List<FavoriteNumber>?, Unit> {
    override fun invoke(numbers: List<FavoriteNumber>?) {
        receiver.initFavoriteNumbers(numbers)
    }
}
