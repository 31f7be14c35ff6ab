/*
 * Holds one order's identifiers, service details, creation date, status and per-state counts for
 * kotlinx serialization.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to empty strings, zero counts or status -1,
 * which matches no OrderStatus code.
 */
@Serializable
data class Order(
    val orderId : String = "",
    val statusMessage : String = "",
    val serviceName : String ="",
    val creationDate: String = "",
    val failedCount : Int = 0,
    val successCount:Int = 0,
    val inProgressCount:Int = 0,
    val serviceType : String = "",
    val status : Int = -1,
)
