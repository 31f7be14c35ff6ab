/*
 * Observer callback that forwards each loading flag, which may be null, to the fragment's
 * isLoading.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ObserveLoadingSecond(private val receiver: TransferBalanceFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(loading: Boolean?) {
        receiver.isLoading(loading)
    }
}
