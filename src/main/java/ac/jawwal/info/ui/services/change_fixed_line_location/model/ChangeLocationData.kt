/*
 * Price and option lists for a location change, decodable from JSON.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Governorates use the JSON key districts; absent fields become zero or an empty list.
 */
@Serializable
data class ChangeLocationData(
    val price:Double = 0.0,
    @SerialName("districts") val governorates: List<Governorate> = emptyList(),
    val disconnectionTypes: List<DisconnectionType> = emptyList()
): java.io.Serializable
