/*
 * Passes a possibly null Uri unchanged to the fragment's onOpenGalleryResult, exposing it as a
 * function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import android.net.Uri

internal class OnOpenGalleryResultFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        fragment.onOpenGalleryResult(uri)
    }
}
