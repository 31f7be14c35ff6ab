/*
 * Passes each loading flag, including null, straight to the fragment's isLoading.
 */
package ac.jawwal.info.ui.main.services.view

internal class IsLoadingFirstFunction(
    private val fragment: ServicesFragment,
) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(value: Boolean?) {
        fragment.isLoading(value)
    }
}
