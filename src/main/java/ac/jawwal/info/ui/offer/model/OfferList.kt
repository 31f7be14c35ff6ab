/*
 * Wraps a nullable Offer list for kotlinx serialization; null differs from empty.
 */
package ac.jawwal.info.ui.offer.model

import ac.jawwal.info.ui.main.home.model.Offer
import kotlinx.serialization.Serializable

@Serializable
data class OfferList (
		val offers: List<Offer>?
)
