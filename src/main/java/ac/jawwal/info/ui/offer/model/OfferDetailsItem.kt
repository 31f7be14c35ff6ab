/*
 * Holds one nullable key-value pair of offer details, usable with either serialization mechanism.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferDetailsItem(
    val key: String?,
    val value: String?
) : java.io.Serializable
