/*
 * Forwards a possibly null SubAccount list to the fragment's initSubAccountsSpinner. A null list
 * is passed through as null, not replaced.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

private class SubAccountsSpinnerCallback(
    private val fragment: BundleServiceDetailsFragment
) : (List<SubAccount>?) -> Unit {
    override fun invoke(accounts: List<SubAccount>?) {
        fragment.initSubAccountsSpinner(accounts)
    }
}
