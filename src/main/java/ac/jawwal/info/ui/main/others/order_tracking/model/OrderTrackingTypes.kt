/*
 * Holds order-tracking type names; a missing types field decodes as an empty list.
 */
package ac.jawwal.info.ui.main.others.order_tracking.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderTrackingTypes(
    val types: List<String> = listOf()
)
