/*
 * Callback a form item uses to ask for a choice of attachment type.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback

import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem

interface FileOrImageAttachmentCallBack {
    fun openSelectAttachmentType(item: FormItem)
}
