/*
 * Serializable gift with an optional id and name, each null when missing from decoded input.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model

import kotlinx.serialization.Serializable

@Serializable
data class RamadanGift(
    val giftId: String? = null,
    val giftName: String? = null,
)
