/*
 * Forwards each nullable flag it receives, unchanged, to the fragment's navigateToRamadanCampaign
 * method.
 */
package ac.jawwal.info.ui.main.services.view

internal class NavigateRamadanCampaignFunction(
    private val fragment: ServicesFragment,
) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(value: Boolean?) {
        fragment.navigateToRamadanCampaign(value)
    }
}
