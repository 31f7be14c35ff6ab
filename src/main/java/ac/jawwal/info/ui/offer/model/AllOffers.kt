/*
 * Holds four offer sections, and any of them may be null.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class AllOffers(
    val available: OfferList?,
    val crossSelling: OfferList?,
    val special: OfferList?,
    val recommended: OfferList?
)
