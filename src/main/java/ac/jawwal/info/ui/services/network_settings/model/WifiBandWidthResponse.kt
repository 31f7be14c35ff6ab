/*
 * Serializable record pairing a frequency with a list of plain channel strings; both default to
 * empty when absent.
 */
package ac.jawwal.info.ui.services.network_settings.model

import kotlinx.serialization.Serializable

@Serializable
data class WifiBandWidthResponse(
    val frequency: String = "",
    val channel: List<String> = emptyList()
)
