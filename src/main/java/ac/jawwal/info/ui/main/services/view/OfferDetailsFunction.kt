/*
 * Forwards possibly null offer details to the fragment's openOfferDetailsBottomSheet without
 * checking them for null first.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.offer.model.OfferDetails

internal class OfferDetailsFunction(
    private val fragment: ServicesFragment,
) : Function1<OfferDetails?, kotlin.Unit> {
    override fun invoke(details: OfferDetails?) {
        fragment.openOfferDetailsBottomSheet(details)
    }
}
