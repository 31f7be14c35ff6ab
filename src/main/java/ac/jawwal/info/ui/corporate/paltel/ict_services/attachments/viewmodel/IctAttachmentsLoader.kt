/*
 * Binds one product id to the view model's attachment fetch, so callers invoke the loader as a
 * suspending function.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.viewmodel

import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAttachment

internal class IctAttachmentsLoader(
    private val viewModel: IctAttachmentsVM,
    private val productId: String,
) {

    suspend operator fun invoke(): List<IctAttachment> = viewModel.getAttachments(productId)
}
