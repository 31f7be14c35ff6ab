/*
 * Holds contact details decoded from JSON by kotlinx.serialization, mapping capitalized keys such
 * as "Roaming" onto lowercase properties.
 */
package ac.jawwal.info.ui.main.others.call_us.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no SerialName, customerService uses its own name as the key; only Messenger may be absent,
 * taking its default.
 */
@Serializable
data class CallUsResponse(
    @SerialName( "Roaming")
    val roaming: String,
    @SerialName( "Telegram")
    val telegram: String,
    @SerialName( "Whatsapp")
    val whatsapp: String,
    val customerService: String,
    @SerialName( "Email")
    val email: String,
    @SerialName( "Messenger")
    val messenger: String = "example.messenger"
)
