/*
 * Lets the fragment act as a function of a list of attachments: each call hands the list unchanged
 * to its initAdapter.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment

internal class InitAdapterFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<List<Attachment>, Unit> {
    override fun invoke(filesList: List<Attachment>) {
        fragment.initAdapter(filesList)
    }
}
