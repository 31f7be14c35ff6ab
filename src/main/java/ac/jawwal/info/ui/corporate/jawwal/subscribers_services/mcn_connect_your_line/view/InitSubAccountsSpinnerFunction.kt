/*
 * Wraps the fragment's initSubAccountsSpinner method as a function value that hands the list, null
 * included, straight to the fragment.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

internal class InitSubAccountsSpinnerFunction(
    private val fragment: McnAndConnectYourLineCorporateFragment,
) : (List<SubAccount>?) -> Unit {
    override fun invoke(subAccount: List<SubAccount>?) {
        fragment.initSubAccountsSpinner(subAccount)
    }
}
