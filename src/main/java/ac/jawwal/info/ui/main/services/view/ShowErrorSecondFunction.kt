/*
 * A second, identical forwarder of nullable error messages to the fragment's showError.
 */
package ac.jawwal.info.ui.main.services.view

internal class ShowErrorSecondFunction(
    private val fragment: ServicesFragment,
) : Function1<String?, kotlin.Unit> {
    override fun invoke(message: String?) {
        fragment.showError(message)
    }
}
