/*
 * Holds an offer id and price, with cardId, destMsisdn and channelId optional and defaulting to
 * null when left out.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateCyberSourceOfferPaymentUrl(
    val offerId: String,
    val price: String,
    val cardId: String? = null,
    val destMsisdn: String? = null,
    val channelId: String? = null
) : java.io.Serializable
