/*
 * Bundles a product id, category and add flag, serializable by kotlinx and Java.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class PaltelSubscribeParam(
    val productId: String,
    val category: String,
    val add: Boolean,
) : java.io.Serializable
