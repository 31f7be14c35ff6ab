/*
 * Wraps the fragment as a function that passes each active service it receives to
 * openCloseService.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.main.services.model.ActiveService

internal class ActiveServiceCloseFunction(
    private val fragment: ServicesFragment,
) : Function1<ActiveService, kotlin.Unit> {
    override fun invoke(service: ActiveService) {
        fragment.openCloseService(service)
    }
}
