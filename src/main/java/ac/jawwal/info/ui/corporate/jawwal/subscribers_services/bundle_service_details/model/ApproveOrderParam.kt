/*
 * Serializable payload pairing an order ID with a list of integer indices.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import kotlinx.serialization.Serializable

@Serializable
data class ApproveOrderParam(
    val orderId: String,
    val indices: List<Int>
)
