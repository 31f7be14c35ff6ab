/*
 * A serializable body that holds one field, giftId.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftId(val giftId: String)
