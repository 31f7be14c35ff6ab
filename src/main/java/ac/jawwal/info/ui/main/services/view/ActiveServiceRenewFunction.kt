/*
 * Lets the fragment's onRenewClick be passed around as a one-argument function over active
 * services, returning Unit.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.main.services.model.ActiveService

internal class ActiveServiceRenewFunction(
    private val fragment: ServicesFragment,
) : Function1<ActiveService, kotlin.Unit> {
    override fun invoke(service: ActiveService) {
        fragment.onRenewClick(service)
    }
}
