/*
 * Serializable payload that pairs a Country with the list of InternationalRoamingOffers for it.
 */
package ac.jawwal.info.ui.services.offer_international.model

import ac.jawwal.info.ui.services.national.model.Country
import kotlinx.serialization.Serializable

@Serializable
data class InternationalRoamingOffersResponse(
    val country: Country,
    val listOfBundles: List<InternationalRoamingOffers>
)
