/*
 * Adapts the fragment's changeRootAccount method into a (RootAccount) -> Unit function, passing
 * each account to the fragment it holds unchanged.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

internal class ChangeRootAccountFunction(
    private val fragment: McnAndConnectYourLineCorporateFragment,
) : (RootAccount) -> Unit {
    override fun invoke(rootAccount: RootAccount) {
        fragment.changeRootAccount(rootAccount)
    }
}
