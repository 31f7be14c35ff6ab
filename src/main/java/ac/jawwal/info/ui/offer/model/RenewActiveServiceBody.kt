/*
 * Wraps one nullable offer id, serializable by kotlinx and Java serialization.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class RenewActiveServiceBody(
    val offerId: String?,
) : java.io.Serializable
