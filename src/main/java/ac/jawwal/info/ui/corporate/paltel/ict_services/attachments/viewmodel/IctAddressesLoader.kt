/*
 * Binds one root account id to the view model's address fetch, so callers invoke the loader as a
 * suspending function.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.viewmodel

import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress

internal class IctAddressesLoader(
    private val viewModel: IctAttachmentsVM,
    private val rootAccountId: String,
) {

    suspend operator fun invoke(): List<IctAddress> = viewModel.getAddresses(rootAccountId)
}
