/*
 * Hands each nullable loading flag, unchanged, to the fragment's isLoading method.
 */
package ac.jawwal.info.ui.main.services.view

internal class IsLoadingSecondFunction(
    private val fragment: ServicesFragment,
) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(value: Boolean?) {
        fragment.isLoading(value)
    }
}
