/*
 * Holds a subscription key, a Hisabi token and an optional subscription list, mapped to the same
 * capitalized JSON names for both kotlinx.serialization and Gson.
 */
package ac.jawwal.info.tawjihi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSubscriptionsData (
    @SerialName("SubscriptionKey")
    @SerializedName("SubscriptionKey")
    val subscriptionKey: String = "",

    @SerialName("HisabiToken")
    @SerializedName("HisabiToken")
    val hisabiToken: String = "",

    @SerialName("Subscriptions")
    @SerializedName("Subscriptions")
    val subscriptions: List<Subscriptions>? = null
)
