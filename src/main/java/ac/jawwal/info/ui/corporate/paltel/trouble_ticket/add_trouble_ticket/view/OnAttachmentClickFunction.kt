/*
 * Forwards a clicked attachment position unchanged to the fragment's onAttachmentClick, as a
 * function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class OnAttachmentClickFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.onAttachmentClick(position)
    }
}
