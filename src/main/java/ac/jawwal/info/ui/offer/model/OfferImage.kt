/*
 * Three nullable image strings by size, serializable via kotlinx and Java serialization.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferImage (
        val large: String?,
        val medium: String?,
        val small: String?
) : java.io.Serializable
