/*
 * Serializable redeem-points request with two product ids and two flags; no field has a default,
 * so all are required.
 */
package ac.jawwal.info.ui.services.Points.model

import kotlinx.serialization.Serializable

@Serializable
data class RedeemPointParam(
    val addService: Boolean,
    val productId: String,
    val nextMonthProductId: String,
    val currentMonth: Boolean
)
