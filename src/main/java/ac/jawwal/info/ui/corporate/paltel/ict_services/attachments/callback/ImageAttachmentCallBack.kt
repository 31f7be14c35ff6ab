/*
 * Callback a form item uses to request that an image be selected.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.callback

import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem

interface ImageAttachmentCallBack {
    fun selectImage(item: FormItem)
}
