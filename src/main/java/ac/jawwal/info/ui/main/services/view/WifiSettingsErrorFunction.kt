/*
 * Forwards each nullable error message, unchanged, to the fragment's showWifiSettingsError.
 */
package ac.jawwal.info.ui.main.services.view

internal class WifiSettingsErrorFunction(
    private val fragment: ServicesFragment,
) : Function1<String?, kotlin.Unit> {
    override fun invoke(message: String?) {
        fragment.showWifiSettingsError(message)
    }
}
