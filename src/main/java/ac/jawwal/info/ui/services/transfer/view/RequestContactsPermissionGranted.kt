/*
 * Callback that has the fragment navigate to contacts when invoked; it takes no arguments.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class RequestContactsPermissionGranted(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateToContacts()
    }
}
