/*
 * Observer callback that forwards each terms-checked flag, which may be null, to the fragment's
 * notifyIsTermsChecked.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ObserveTermsChecked(private val receiver: TransferBalanceFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(checked: Boolean?) {
        receiver.notifyIsTermsChecked(checked)
    }
}
