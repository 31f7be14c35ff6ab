/*
 * Passes each RootAccount it receives straight to the fragment's changeRootAccount, so that method
 * can be handed around as a callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

private class RootAccountChangeCallback(
    private val fragment: BundleServiceDetailsFragment
) : (RootAccount) -> Unit {
    override fun invoke(account: RootAccount) {
        fragment.changeRootAccount(account)
    }
}
