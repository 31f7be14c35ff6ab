/*
 * Immutable kotlinx.serialization value carrying a fiber migration request; date, time and
 * isMorning are nullable so they may be absent.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import kotlinx.serialization.Serializable

/**
 * Serializing the addOnProducts list relies on FiberService having its own serializer.
 */
@Serializable
data class FiberMigrationRequestBody(
    val productId: String,
    val infoKey: String,
    val productKey: String,
    val speedKey: String,
    val withFixedLine: Boolean,
    val date: String?,
    val time: String?,
    val addOnProducts: List<FiberService>,
    val isMorning: Boolean?,
)
