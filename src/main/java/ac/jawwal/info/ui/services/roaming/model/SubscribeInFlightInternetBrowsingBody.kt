/*
 * Both fields are required, and kotlinx writes the capitalized property names unchanged as keys.
 */
package ac.jawwal.info.ui.services.roaming.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeInFlightInternetBrowsingBody(
    val ProductId: String,
    val Action: String
)
