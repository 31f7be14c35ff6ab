/*
 * Forwards a possibly null message to the fragment's showMessage method as a (String?) -> Unit
 * function.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

internal class ShowMessageFunction(
    private val fragment: McnAndConnectYourLineCorporateFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showMessage(message)
    }
}
