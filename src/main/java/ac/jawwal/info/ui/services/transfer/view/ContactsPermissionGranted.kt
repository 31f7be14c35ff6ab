/*
 * Callback that has the fragment navigate to contacts when invoked.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ContactsPermissionGranted(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateToContacts()
    }
}
