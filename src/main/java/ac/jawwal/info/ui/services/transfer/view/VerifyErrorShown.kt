/*
 * Callback that calls onErrorShown on the transfer view model each time it is invoked.
 */
package ac.jawwal.info.ui.services.transfer.view

import ac.jawwal.info.ui.services.transfer.viewmodel.TransferBalanceVM

internal class VerifyErrorShown(private val receiver: TransferBalanceVM) : () -> Unit {
    override fun invoke() {
        receiver.onErrorShown()
    }
}
