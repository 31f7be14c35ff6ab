/*
 * Wraps the order list, which is empty when the serialized data omits it.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    val orders: List<Order> = emptyList(),
)
