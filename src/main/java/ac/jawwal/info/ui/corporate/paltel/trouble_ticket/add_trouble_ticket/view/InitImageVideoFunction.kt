/*
 * Passes a possibly null File unchanged to the fragment's initImageVideo, exposing that method as
 * a function value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import java.io.File

internal class InitImageVideoFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<File?, Unit> {
    override fun invoke(file: File?) {
        fragment.initImageVideo(file)
    }
}
