/*
 * Forwards a clicked service item to the fragment's onBundleOffersClick, so that handler can be
 * passed as a plain function.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.main.services.model.ServiceItem

internal class BundleOffersClickFunction(
    private val fragment: ServicesFragment,
) : Function1<ServiceItem, kotlin.Unit> {
    override fun invoke(item: ServiceItem) {
        fragment.onBundleOffersClick(item)
    }
}
