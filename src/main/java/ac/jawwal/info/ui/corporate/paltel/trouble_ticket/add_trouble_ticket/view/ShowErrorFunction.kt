/*
 * Passes a nullable error string unchanged to the fragment's showError, exposing it as a function
 * value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class ShowErrorFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<String?, Unit> {
    override fun invoke(error: String?) {
        fragment.showError(error)
    }
}
