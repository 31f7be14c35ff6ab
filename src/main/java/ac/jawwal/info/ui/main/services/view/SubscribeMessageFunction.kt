/*
 * Delivers each nullable subscribe message to the fragment's onSubscribeMessageReceived without
 * filtering it.
 */
package ac.jawwal.info.ui.main.services.view

internal class SubscribeMessageFunction(
    private val fragment: ServicesFragment,
) : Function1<String?, kotlin.Unit> {
    override fun invoke(message: String?) {
        fragment.onSubscribeMessageReceived(message)
    }
}
