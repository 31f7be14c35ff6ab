/*
 * Forwards a Boolean straight to the fragment's enableAction, so the fragment can be passed around
 * as a one-argument function.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class EnableActionFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Boolean, Unit> {
    override fun invoke(enable: Boolean) {
        fragment.enableAction(enable)
    }
}
