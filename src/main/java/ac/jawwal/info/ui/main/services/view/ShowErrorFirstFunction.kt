/*
 * Sends each possibly null error message, unchanged, to the fragment's showError.
 */
package ac.jawwal.info.ui.main.services.view

internal class ShowErrorFirstFunction(
    private val fragment: ServicesFragment,
) : Function1<String?, kotlin.Unit> {
    override fun invoke(message: String?) {
        fragment.showError(message)
    }
}
