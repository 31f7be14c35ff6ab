/*
 * Serializable holder of an API key and device ID, both defaulted.
 */
package ac.jawwal.info.ui.payment.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsGenerateTokenParams(
    val apiKey: String = "",
    val deviceId: String = ""
)
