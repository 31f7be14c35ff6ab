/*
 * Serializable record pairing an optional bundle's id and name with an optional gift's id and
 * name.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.modle

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds even when any key is absent.
 */
@Serializable
data class RamadanItem(
    val bundleId: String? = null,
    val bundleName: String? = null,
    val giftName: String? = null,
    val giftId: String? = null,
)
