/*
 * Holds three credential strings, each mapped to the same PascalCase JSON key for both
 * kotlinx.serialization and Gson.
 */
package ac.jawwal.info.tawjihi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a key missing from the input falls back to an empty string.
 */
@Serializable
data class GenerateToken(
    @SerialName("SecretKey")
    @SerializedName("SecretKey")
    val secretKey: String = "",
    @SerialName("AppKey")
    @SerializedName("AppKey")
    val appKey: String = "",
    @SerialName("SubscriptionKey")
    @SerializedName("SubscriptionKey")
    val subscriptionKey: String = "",
)
