/*
 * Forwards a long-pressed attachment position unchanged to the fragment's onAttachmentLongClick,
 * as a function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class OnAttachmentLongClickFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.onAttachmentLongClick(position)
    }
}
