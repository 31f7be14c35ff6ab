/*
 * Lets the fragment act as a function of a nullable AttachmentType: each call passes that type,
 * null included, to selectAttachment.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType

internal class SelectAttachmentFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<AttachmentType?, Unit> {
    override fun invoke(type: AttachmentType?) {
        fragment.selectAttachment(type)
    }
}
