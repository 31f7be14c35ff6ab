/*
 * Callback a form item uses to request a file pick or a download of its attachment template.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback

import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem

interface FileAttachmentCallBack {
    fun selectFile(item: FormItem)
    fun downloadAttachmentTemplate(item: FormItem)
}
