/*
 * Serializable request body holding a single infoKey string.
 */
package ac.jawwal.info.ui.main.others.order_tracking.model

import kotlinx.serialization.Serializable

@Serializable
data class GetOrderTrackingBody(
    val infoKey: String
)
