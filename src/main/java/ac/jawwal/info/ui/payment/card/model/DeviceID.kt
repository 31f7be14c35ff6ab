/*
 * Serializable holder of one device ID string, which can be left out when decoding.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceID(
    val deviceId : String = ""
)
