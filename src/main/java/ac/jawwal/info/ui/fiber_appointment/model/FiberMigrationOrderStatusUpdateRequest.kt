/*
 * Serializable record pairing an order id and action with an optional date, a time range and a
 * morning flag.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import kotlinx.serialization.Serializable

@Serializable
data class FiberMigrationOrderStatusUpdateRequest(
    val orderId: String,
    val action: String,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val isMorning: Boolean
)
