/*
 * Serializable request body that carries an access key and a speed key.
 */
package ac.jawwal.info.ui.speed_upgrade.model

import kotlinx.serialization.Serializable

@Serializable
data class GetAvailableUpgradeSpeedsBody(
    val accessKey: String,
    val speedKey: String
)
