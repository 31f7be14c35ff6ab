/*
 * Forwards the position of an attachment whose long press ended to the fragment's
 * onAttachmentLongClickRelease, as a function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class OnAttachmentLongClickReleaseFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.onAttachmentLongClickRelease(position)
    }
}
