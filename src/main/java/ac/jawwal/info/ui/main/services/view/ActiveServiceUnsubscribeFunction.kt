/*
 * Function object that opens the fragment's unsubscribe dialog for whichever active service it is
 * invoked with.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.main.services.model.ActiveService

internal class ActiveServiceUnsubscribeFunction(
    private val fragment: ServicesFragment,
) : Function1<ActiveService, kotlin.Unit> {
    override fun invoke(service: ActiveService) {
        fragment.openUnsubscribeServiceDialog(service)
    }
}
