/*
 * A serializable body whose only encoded field is named bundleId.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.model

import kotlinx.serialization.Serializable

@Serializable
data class SubBundleId(val bundleId: String)
