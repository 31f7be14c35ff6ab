/*
 * Callback that makes the fragment show its contacts permission dialog; it takes no arguments.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ContactsPermissionDenied(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.showContactsPermissionDialog()
    }
}
