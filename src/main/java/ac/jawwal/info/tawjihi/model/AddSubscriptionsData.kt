package ac.jawwal.info.tawjihi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty strings, and to null for Subscriptions.
 */
@Serializable
data class AddSubscriptionsData (
    @SerialName("SubscriptionKey")
    val subscriptionKey: String = "",

    @SerialName("HisabiToken")
    val hisabiToken: String = "",

    @SerialName("Subscriptions")
    val subscriptions: List<Subscriptions>? = null
)
