/*
 * Hands each nullable flag, unchanged, to the fragment's navigateToWifiSettings as a function
 * object.
 */
package ac.jawwal.info.ui.main.services.view

internal class NavigateWifiSettingsFunction(
    private val fragment: ServicesFragment,
) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(value: Boolean?) {
        fragment.navigateToWifiSettings(value)
    }
}
