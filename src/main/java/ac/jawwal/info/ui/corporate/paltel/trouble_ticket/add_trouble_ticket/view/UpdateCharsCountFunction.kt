/*
 * Passes an Int character count unchanged to the fragment's updateCharsCount, exposing it as a
 * function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class UpdateCharsCountFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Int, Unit> {
    override fun invoke(count: Int) {
        fragment.updateCharsCount(count)
    }
}
