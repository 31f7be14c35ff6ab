package ac.jawwal.info.tawjihi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without "TawjihiId", which has no default; a missing "Region" becomes 0.
 */
@Serializable
data class Subscriptions(
    @SerialName("TawjihiId")
    val tawjihiId: String,
    @SerialName("Region")
    val region: Int = 0,
)
