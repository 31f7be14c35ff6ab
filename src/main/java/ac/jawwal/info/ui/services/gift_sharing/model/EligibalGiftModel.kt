/*
 * Serializable gift record whose fields all default to empty, so absent keys still decode.
 */
package ac.jawwal.info.ui.services.gift_sharing.model

import kotlinx.serialization.Serializable

@Serializable
data class EligibalGiftModel(
    val pmsChannelId: String ="",
    val serviceName: String ="",
    val serviceId : String ="",
)
