/*
 * Serializable request body carrying the access key, speed key and new speed details.
 */
package ac.jawwal.info.ui.speed_upgrade_summary.model

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeSpeedsBody(
    val accessKey: String,
    val speedKey: String,
    val newSpeedProductId: String,
    val newSpeed: String
)
