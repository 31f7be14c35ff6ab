/*
 * Carries a fiber migration order's product, company, time window, speed, add-ons and fixed-line
 * choice as one value that can be encoded with kotlinx.serialization or Java serialization.
 */
package ac.jawwal.info.ui.fiber_appointment.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties are given explicit serialized names, while the rest keep their Kotlin property
 * names as keys.
 */
@Serializable
data class AddFiberMigrationOrderBody(
    val productId: String,
    val productKey: String,
    val companyKey: String,
    val startTime: String,
    val endTime: String,
    @SerialName("AddOnProducts")
    val addOnProducts: List<FiberService>,
    val speedKey: String,
    @SerialName("InfoKey")
    val infoKey: String,
    @SerialName("withFixedline")
    val withFixedLine: Boolean,
): java.io.Serializable
