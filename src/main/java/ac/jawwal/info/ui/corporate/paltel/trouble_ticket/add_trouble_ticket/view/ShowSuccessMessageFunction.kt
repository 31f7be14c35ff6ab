/*
 * Passes a nullable message string unchanged to the fragment's showSuccessMessage, exposing it as
 * a function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class ShowSuccessMessageFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<String?, Unit> {
    override fun invoke(message: String?) {
        fragment.showSuccessMessage(message)
    }
}
