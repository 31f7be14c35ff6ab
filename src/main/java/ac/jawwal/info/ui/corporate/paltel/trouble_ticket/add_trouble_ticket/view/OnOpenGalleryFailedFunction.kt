/*
 * A function with no arguments; each call runs the fragment's onOpenGalleryFailed.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class OnOpenGalleryFailedFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function0<Unit> {
    override fun invoke() {
        fragment.onOpenGalleryFailed()
    }
}
