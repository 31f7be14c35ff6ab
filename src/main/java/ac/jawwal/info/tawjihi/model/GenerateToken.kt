package ac.jawwal.info.tawjihi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key defaults to empty, so decoding accepts JSON missing any of these PascalCase fields.
 */
@Serializable
data class GenerateToken(
    @SerialName("SecretKey")
    val secretKey: String = "",
    @SerialName("AppKey")
    val appKey: String = "",
    @SerialName("SubscriptionKey")
    val subscriptionKey: String = "",
)
