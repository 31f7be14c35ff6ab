/*
 * Callback that makes the fragment show its contacts permission dialog.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ContactsFavoriteNumbersDenied(private val receiver: TransferBalanceFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.showContactsPermissionDialog()
    }
}
